/*
 * Connects the my-profile layout's nineteen id'd views to the abstract binding's fields. The
 * id-to-slot table feeds mapBindings, and the private constructor casts the resulting array slot
 * by slot into the superclass constructor. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag
 * under the object's lock.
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
 * Binding of layout activity_my_profile for ActivityMyProfileBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run from 1 to 19 in the order of the superclass constructor's parameters, so slot n is
    // passed as argument n after the field count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_version_dot, 1);
    sViewsWithIds.put(R.id.kefu_entry, 2);
    sViewsWithIds.put(R.id.ll_call_service, 3);
    sViewsWithIds.put(R.id.ll_check_update, 4);
    sViewsWithIds.put(R.id.ll_complaint, 5);
    sViewsWithIds.put(R.id.ll_eye_protection, 6);
    sViewsWithIds.put(R.id.ll_logout, 7);
    sViewsWithIds.put(R.id.ll_modify_password, 8);
    sViewsWithIds.put(R.id.ll_qq, 9);
    sViewsWithIds.put(R.id.tv_class, 10);
    sViewsWithIds.put(R.id.tv_name, 11);
    sViewsWithIds.put(R.id.tv_no, 12);
    sViewsWithIds.put(R.id.tv_phone, 13);
    sViewsWithIds.put(R.id.tv_privacy_policy, 14);
    sViewsWithIds.put(R.id.tv_school, 15);
    sViewsWithIds.put(R.id.tv_sex, 16);
    sViewsWithIds.put(R.id.tv_subject, 17);
    sViewsWithIds.put(R.id.tv_user_agreement, 18);
    sViewsWithIds.put(R.id.tv_version, 19);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll leaves 0x1, and executeBindings
   * then takes it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: slot 0 for the root and slots 1 to 19 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the one ImageView, slots 3 to 9 are LinearLayouts, and slots 2 and 10 to 19 are
    // TextViews. Moving an id within one of these groups goes unnoticed by the casts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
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
    // Returning false tells callers that this binding accepts no variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields, which matches the count of 0 passed to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
