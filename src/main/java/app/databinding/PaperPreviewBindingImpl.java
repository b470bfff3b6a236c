/*
 * Concrete binding for activity_paper_preview_layout, with no variables. The public constructor
 * lets mapBindings place the views listed in sViewsWithIds into a 12-slot array. The private one
 * passes slots 1 to 11 to the superclass, casting slot 8 to RelativeLayout and slot 11 to
 * ViewPager. mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it.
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
 * Binding of layout activity_paper_preview_layout for PaperPreviewBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class PaperPreviewBindingImpl extends PaperPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids use slots 1 to 11 in the order of the superclass arguments. Adding a view takes a
    // new slot here, a larger array size and a matching constructor argument.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.menu_layout, 2);
    sViewsWithIds.put(R.id.question_layout, 3);
    sViewsWithIds.put(R.id.answer_layout, 4);
    sViewsWithIds.put(R.id.score_layout, 5);
    sViewsWithIds.put(R.id.time_layout, 6);
    sViewsWithIds.put(R.id.headerLayout, 7);
    sViewsWithIds.put(R.id.titleBar, 8);
    sViewsWithIds.put(R.id.title_text, 9);
    sViewsWithIds.put(R.id.page_text, 10);
    sViewsWithIds.put(R.id.pager, 11);
  }

  private long mDirtyFlags = -1L;

  public PaperPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one above the largest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PaperPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
    setRootTag(root);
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
    // Returns false for every id, because this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, since the local field count passed up is 0, so no change
    // is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Leaves the views unchanged and only resets the pending state.
      mDirtyFlags = 0;
    }
  }
}
