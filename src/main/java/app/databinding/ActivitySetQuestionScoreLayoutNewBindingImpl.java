/*
 * Connects the five views of the question-score setting screen to
 * ActivitySetQuestionScoreLayoutNewBinding: a root row, save button, status list, total label and
 * refresh layout. mapBindings resolves the ids listed below into an array that the constructor
 * casts into the abstract class's final fields. After that the binding only toggles a dirty flag,
 * because it has nothing to compute.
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
 * Binding of layout activity_set_question_score_layout_new for ActivitySetQuestionScoreLayoutNewBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivitySetQuestionScoreLayoutNewBindingImpl extends ActivitySetQuestionScoreLayoutNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes 1 to 5 here are the bindings positions the private constructor reads, in the same
    // order as the superclass parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.btn_save, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.tv_total, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivitySetQuestionScoreLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySetQuestionScoreLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
    setRootTag(root);
    // Called last, after setRootTag, so the first rebind is scheduled only once every field is
    // assigned.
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
    // Rejects every variable id, since this binding handles none.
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
