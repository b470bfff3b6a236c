/*
 * Binds the exam analysis detail layout. Five ids are mapped to slots, and the private constructor
 * casts the found views into the superclass fields. A single dirty flag records a pending rebind,
 * and executeBindings simply clears it because no variables are bound.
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
 * Binding of layout activity_grade_exam_analysis_detial for GradeExamAnalysisDetailBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class GradeExamAnalysisDetailBindingImpl extends GradeExamAnalysisDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 are filled from these ids, so mapBindings is asked for an array of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exam_name, 1);
    sViewsWithIds.put(R.id.exam_date, 2);
    sViewsWithIds.put(R.id.analysis_list, 3);
    sViewsWithIds.put(R.id.score_text, 4);
    sViewsWithIds.put(R.id.rank_text, 5);
  }

  private long mDirtyFlags = -1L;

  public GradeExamAnalysisDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GradeExamAnalysisDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // analysis_list must be a com.widget.FormListView in the layout, or this cast throws when the
    // binding is created.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.widget.FormListView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock because requestRebind runs executeBindings later, and that method
      // resets the flag on the same lock.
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
    // Rejects every id, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
