/*
 * Implements data binding for a profile screen. The public constructor uses mapBindings to collect
 * the root and 26 id-bearing views into a 27-slot array, keeps slot 0 as the root, and passes the
 * other slots to the superclass as one ImageView, ten LinearLayouts and fifteen TextViews. No
 * variables are declared, so rebinding only toggles mDirtyFlags under the instance lock.
 * invalidateAll sets that flag and requests a rebind, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_teacher.R;

public class ProfileBinding extends MineWorkerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_name, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_gh, 3);
    sViewsWithIds.put(R.id.tv_num, 4);
    sViewsWithIds.put(R.id.ll_sex, 5);
    sViewsWithIds.put(R.id.tv_sex, 6);
    sViewsWithIds.put(R.id.ll_phone, 7);
    sViewsWithIds.put(R.id.tv_phone_num, 8);
    sViewsWithIds.put(R.id.ll_school, 9);
    sViewsWithIds.put(R.id.tv_school_name, 10);
    sViewsWithIds.put(R.id.ll_common, 11);
    sViewsWithIds.put(R.id.ll_subject, 12);
    sViewsWithIds.put(R.id.tv_suject_name, 13);
    sViewsWithIds.put(R.id.ll_classes, 14);
    sViewsWithIds.put(R.id.tv_class_name, 15);
    sViewsWithIds.put(R.id.iv_class_name, 16);
    sViewsWithIds.put(R.id.tv_class_head, 17);
    sViewsWithIds.put(R.id.tv_grad_head, 18);
    sViewsWithIds.put(R.id.tv_prepare_head, 19);
    sViewsWithIds.put(R.id.tv_department, 20);
    sViewsWithIds.put(R.id.tv_duty, 21);
    sViewsWithIds.put(R.id.tv_user_agreement, 22);
    sViewsWithIds.put(R.id.tv_privacy_policy, 23);
    sViewsWithIds.put(R.id.ll_reset_password, 24);
    sViewsWithIds.put(R.id.ll_about, 25);
    sViewsWithIds.put(R.id.ll_logout, 26);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so the binding reports pending work until executeBindings first clears it.
   */
  private long mDirtyFlags = -1;

  public ProfileBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
    this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ProfileBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order. For example, slot 16
    // (iv_class_name) comes first, then slot 25 (ll_about). tv_user_agreement in slot 22 comes
    // last, and each slot from 1 to 26 is passed exactly once.
    super(DataBindingComponent, root, 0
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[17]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[19]
        , (TextView) bindings[23]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[22]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag is cleared before setRootTag records this binding on root, so the root carries the
    // binding rather than any tag from the layout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, which only clears the flag, because setVariable
    // stores nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
}
