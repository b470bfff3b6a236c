/*
 * Connects a leave approval list item layout to the typed fields of LeaveListItemBinding.
 * mapBindings collects the root and eleven id-tagged views into a twelve-slot array, and the
 * private constructor casts each slot into the superclass. The root in slot 0 goes to the
 * superclass as a RelativeLayout instead of into a field of this class. No variables or observed
 * fields are bound, so mDirtyFlags only records whether a rebind is pending; invalidateAll sets it
 * and executeBindings clears it, both under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class LeaveApprovalItemBinding extends LeaveListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 11 hold the id-tagged views, and slot 0 is the root. The slots for first_layout and
   * second_layout, 10 and 11, are also the last two constructor arguments.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.leave_type, 2);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.leave_start_time, 3);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.leave_end_time, 4);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.apply_time, 5);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.approval_state, 6);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.rl_approval, 7);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.approval, 8);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.approval2, 9);
    sViewsWithIds.put(R.id.first_layout, 10);
    sViewsWithIds.put(R.id.second_layout, 11);
  }

  /**
   * Starts at -1, every bit dirty, and invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public LeaveApprovalItemBinding(@Nullable androidx.databinding.DataBindingComponent mBindingComponent,
      @NonNull View root) {
    // The array size 12 is the highest slot, 11, plus one for the root.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private
      LeaveApprovalItemBinding(androidx.databinding.DataBindingComponent mBindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass's order, not slot order. For example, slot 5 comes first and
    // slot 0, the root, fifth as a RelativeLayout, so the root view must be a RelativeLayout.
    super(mBindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
      );
    // Clears the root's tag through the inherited layout4 field before setRootTag stores this
    // binding on the root.
    this.layout4.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

}
