/*
 * Binds the student-list layout in two steps: the public constructor has mapBindings fill an
 * eight-slot array using the id-to-slot table, and the private constructor passes slots 1 to 7 to
 * the superclass. The layout has no variables or observed fields, so a rebind pass only clears the
 * dirty flag that invalidateAll sets.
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
 * Binding of layout activity_check_student_list for ActivityCheckStudentListBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityCheckStudentListBindingImpl extends ActivityCheckStudentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is kept for
    // the root, so the largest slot here is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio1, 1);
    sViewsWithIds.put(R.id.radio4, 2);
    sViewsWithIds.put(R.id.radio2, 3);
    sViewsWithIds.put(R.id.radio3, 4);
    sViewsWithIds.put(R.id.radio_group, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
  }

  /**
   * All bits set counts as pending. The constructor's invalidateAll replaces it with 1 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityCheckStudentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one above the largest slot, 7. A slot whose id is not in the layout stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCheckStudentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Slots are cast in order 1 to 7, and a view of another type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[5]
        , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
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
    // False for every id, because this binding takes no variables.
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
