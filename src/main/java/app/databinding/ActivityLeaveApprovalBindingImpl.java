/*
 * Builds the view bindings for the leave approval layout. The constructor has mapBindings find
 * fifteen id'd views into a sixteen-slot array, casts each slot into the matching superclass
 * field, ties the binding to the root and calls invalidateAll. The layout declares no variables or
 * observed fields, so a rebind only clears the one dirty flag that invalidateAll set and
 * hasPendingBindings reads.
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
 * Binding of layout activity_leave_approval for ActivityLeaveApprovalBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityLeaveApprovalBindingImpl extends ActivityLeaveApprovalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to the array slot its view lands in. Slot numbers 1 to 15 must match the
    // indexes cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_text, 1);
    sViewsWithIds.put(R.id.first_textlist, 2);
    sViewsWithIds.put(R.id.agree, 3);
    sViewsWithIds.put(R.id.sixteenth_other, 4);
    sViewsWithIds.put(R.id.tenth_text, 5);
    sViewsWithIds.put(R.id.sixth, 6);
    sViewsWithIds.put(R.id.third, 7);
    sViewsWithIds.put(R.id.type_layout, 8);
    sViewsWithIds.put(R.id.type_select, 9);
    sViewsWithIds.put(R.id.deny, 10);
    sViewsWithIds.put(R.id.second_textlist, 11);
    sViewsWithIds.put(R.id.twelfth_text, 12);
    sViewsWithIds.put(R.id.type_text, 13);
    sViewsWithIds.put(R.id.type_text1, 14);
    sViewsWithIds.put(R.id.third_text, 15);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x1. After that
   * the field only holds 0x1 or 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityLeaveApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: slot 0 is kept for the root and each of the fifteen ids takes one slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityLeaveApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observable local fields, then the views in slot order. Several slots share a
    // type (TextView at 1, 3, 5, 10 and 12 to 15), so swapping two such indexes still compiles and
    // fills the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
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
    // Returns false for every id, because this binding accepts no variables.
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
