/*
 * Builds the binding for a chapter-list screen by mapping nine view ids to array slots and passing
 * those views to PublishJobChapterListBinding. mapBindings fills the array from the root. The
 * private constructor casts each slot to the type the superclass expects, then calls
 * invalidateAll. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, all under the instance lock. No variables or observable fields
 * exist, so a rebind changes no view.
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
 * Binding of layout activity_publish_job_choose_chapter_list for PublishJobChapterListBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class PublishJobChapterListBindingImpl extends PublishJobChapterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide which superclass field each view lands in, so reordering a put
    // without changing the constructor moves a view into a different field.
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.classLevel, 2);
    sViewsWithIds.put(R.id.className, 3);
    sViewsWithIds.put(R.id.classVersion, 4);
    sViewsWithIds.put(R.id.chapter_layout, 5);
    sViewsWithIds.put(R.id.list_layout, 6);
    sViewsWithIds.put(R.id.empty_layout, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.hint_text, 9);
  }

  private long mDirtyFlags = -1L;

  public PublishJobChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 10 slots: index 0 for the root and 1 to 9 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PublishJobChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 is cast only to View, so any view class with that id is accepted. The other slots
    // need a Button, TextView or LinearLayout, or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    setRootTag(root);
    // Leaves one pending pass scheduled, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Returning false for every id tells callers that no variable of that id exists here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The only work in a pass; no view is written because nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
