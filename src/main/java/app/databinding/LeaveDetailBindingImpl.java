/*
 * Connects the leave detail layout's fourteen id-bearing views to LeaveDetailBinding. mapBindings
 * fills a 15-slot array from the id table, and the private constructor passes the slots on in the
 * superclass's parameter order. The layout has no binding variables or observed fields, so no
 * method here writes to a view. dirtyFlags only tracks whether a rebind is pending: invalidateAll
 * sets it to 1 and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class LeaveDetailBindingImpl extends LeaveDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id gets its own slot from 1 to 14, and slot 0 is kept for the root LinearLayout.
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.ll_leave_type, 2);
    sViewsWithIds.put(R.id.tv_leave_type, 3);
    sViewsWithIds.put(R.id.iv_state, 4);
    sViewsWithIds.put(R.id.ll_start_time, 5);
    sViewsWithIds.put(R.id.tv_start_time, 6);
    sViewsWithIds.put(R.id.ll_end_time, 7);
    sViewsWithIds.put(R.id.tv_end_time, 8);
    sViewsWithIds.put(R.id.tv_leave_reason, 9);
    sViewsWithIds.put(R.id.leave_reason, 10);
    sViewsWithIds.put(R.id.ll_file, 11);
    sViewsWithIds.put(R.id.recycler_file, 12);
    sViewsWithIds.put(R.id.tv_lc, 13);
    sViewsWithIds.put(R.id.approver_list, 14);
  }
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  public LeaveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the highest slot plus one, so adding an id beyond slot 14 means raising this number
    // too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LeaveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read out of order, for example slot 14 (approver_list) first and slot 4
    // (iv_state) second. Each cast type must match the view in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[14]
        , (ImageView) bindings[4]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags root with this binding so the binding can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true whatever variableId is, since nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending state; no expressions are evaluated.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
