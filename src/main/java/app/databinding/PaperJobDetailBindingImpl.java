/*
 * Concrete binding for activity_test_detail. The public constructor has mapBindings collect the
 * views into an 18-slot array by the ids in sViewsWithIds, and the private constructor passes
 * slots 1 to 17 to the superclass fields. There are no variables and no observed fields, so
 * mDirtyFlags is the only state. invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings clears it without updating any view.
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
 * Binding of layout activity_test_detail for PaperJobDetailBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class PaperJobDetailBindingImpl extends PaperJobDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The ids use slots 1 to 17, and the
    // constructor below never reads slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grade_analysis_view, 1);
    sViewsWithIds.put(R.id.ll_analysis, 2);
    sViewsWithIds.put(R.id.ll_export, 3);
    sViewsWithIds.put(R.id.ll_knowledge, 4);
    sViewsWithIds.put(R.id.ll_overview, 5);
    sViewsWithIds.put(R.id.ll_query_paper, 6);
    sViewsWithIds.put(R.id.ll_review_paper, 7);
    sViewsWithIds.put(R.id.ll_student, 8);
    sViewsWithIds.put(R.id.tv_answer, 9);
    sViewsWithIds.put(R.id.tv_class, 10);
    sViewsWithIds.put(R.id.tv_codeType, 11);
    sViewsWithIds.put(R.id.tv_requirement, 12);
    sViewsWithIds.put(R.id.tv_review_type, 13);
    sViewsWithIds.put(R.id.tv_state, 14);
    sViewsWithIds.put(R.id.tv_subject, 15);
    sViewsWithIds.put(R.id.tv_time, 16);
    sViewsWithIds.put(R.id.tv_title, 17);
  }

  /**
   * Starts at -1, with all bits set, so the binding already counts as pending before invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public PaperJobDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 must stay one above the largest slot, 17, or mapBindings has no slot for tv_title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private PaperJobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means nothing is observed. Each slot is cast to the type its superclass
    // field expects, and a view of another type there throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    setRootTag(root);
    // Runs last, after the fields and the root tag are set, and marks the binding dirty so that
    // the first scheduled pass happens.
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
      // Any nonzero value counts as pending, including the starting -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all this pass does. With no variables, no view is updated, and
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
