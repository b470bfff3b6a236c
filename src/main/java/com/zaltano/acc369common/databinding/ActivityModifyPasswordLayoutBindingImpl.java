package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

/**
 * Binding of layout activity_modify_password_layout for ActivityModifyPasswordLayoutBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityModifyPasswordLayoutBindingImpl extends ActivityModifyPasswordLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.before, 1);
    sViewsWithIds.put(R.id.bt_modify, 2);
    sViewsWithIds.put(R.id.new_pw_confirm, 3);
    sViewsWithIds.put(R.id.now, 4);
    sViewsWithIds.put(R.id.view_hide_oldpsw, 5);
    sViewsWithIds.put(R.id.view_hide_psw, 6);
    sViewsWithIds.put(R.id.view_hide_psw2, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityModifyPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityModifyPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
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
    if (BR.click == variableId) {
      setClick((Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable Object click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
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
    // The layout's 修改 button calls click::onClick.
    if (mClick instanceof android.view.View.OnClickListener) {
      btModify.setOnClickListener((android.view.View.OnClickListener) mClick);
    }
  }
}
