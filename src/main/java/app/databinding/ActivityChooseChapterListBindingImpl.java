/*
 * Binds the chapter-choosing layout in two steps: the public constructor has mapBindings fill an
 * eleven-slot array using the id-to-slot table, and the private constructor casts slots 1 to 10
 * into the superclass fields in order. invalidateAll and executeBindings only set and clear one
 * dirty bit, since the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binding of layout activity_choose_chapter_list for ActivityChooseChapterListBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityChooseChapterListBindingImpl extends ActivityChooseChapterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the ten ids take slots 1 to 10. chapter_list (slot 4) and
    // listView (slot 9) are both ListViews, so swapping their numbers would pass both casts and
    // swap the two fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.count_text, 3);
    sViewsWithIds.put(R.id.chapter_list, 4);
    sViewsWithIds.put(R.id.left_container, 5);
    sViewsWithIds.put(R.id.right_container, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.empty_text, 8);
    sViewsWithIds.put(R.id.listView, 9);
    sViewsWithIds.put(R.id.tree_container, 10);
  }

  private long mDirtyFlags = -1L;

  public ActivityChooseChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 must exceed the largest slot, 10, or that slot would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityChooseChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ListView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ListView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. Any non-zero value keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id, because this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change notice never starts a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
