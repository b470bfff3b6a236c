/*
 * Wraps an inflated layout whose 24 id-matched views, made of two parallel groups of rows, lists
 * and text fields plus a confirm view, become the fields of AbstractLeaveRequestBinding.
 * mapBindings fills a 25-slot array with the root at slot 0. The private constructor casts each
 * slot into the parent's parameter order. dirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class LeaveRequestBinding extends AbstractLeaveRequestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    includes = null;
    // Slots 1 to 12 hold the new_-prefixed group (add_file included) and slots 13 to 23 hold the
    // unprefixed group; confirm takes slot 24.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.new_name, 1);
    viewIds.put(R.id.ll_new_leave_type, 2);
    viewIds.put(R.id.tv_new_leave_type, 3);
    viewIds.put(R.id.ll_new_start_time, 4);
    viewIds.put(R.id.tv_new_start_time, 5);
    viewIds.put(R.id.ll_new_end_time, 6);
    viewIds.put(R.id.tv_new_end_time, 7);
    viewIds.put(R.id.new_leave_reason, 8);
    viewIds.put(R.id.ll_new_file, 9);
    viewIds.put(R.id.add_file, 10);
    viewIds.put(R.id.new_recycler_file, 11);
    viewIds.put(R.id.new_approver_list, 12);
    viewIds.put(R.id.name, 13);
    viewIds.put(R.id.ll_leave_type, 14);
    viewIds.put(R.id.tv_leave_type, 15);
    viewIds.put(R.id.ll_start_time, 16);
    viewIds.put(R.id.tv_start_time, 17);
    viewIds.put(R.id.ll_end_time, 18);
    viewIds.put(R.id.tv_end_time, 19);
    viewIds.put(R.id.leave_reason, 20);
    viewIds.put(R.id.ll_file, 21);
    viewIds.put(R.id.recycler_file, 22);
    viewIds.put(R.id.approver_list, 23);
    viewIds.put(R.id.confirm, 24);
  }

  public LeaveRequestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is one slot for the root plus the 24 ids above. Adding an id to viewIds means raising
    // this count to keep a slot for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
  }

  private LeaveRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are in the parent's order, not slot order: add_file (10) first, then approver_list
    // (23), confirm (24), leave_reason (20), and so on. A wrong index here casts the wrong view or
    // throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[10], (RecyclerView) bindings[23], (TextView) bindings[24], (TextView) bindings[20], (LinearLayout) bindings[18], (LinearLayout) bindings[21], (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[16], (TextView) bindings[13], (RecyclerView) bindings[12], (EditText) bindings[8], (TextView) bindings[1], (RecyclerView) bindings[11], (RecyclerView) bindings[22], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[17]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the value 1 is ever used, so any invalidation sets the whole flag word.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
