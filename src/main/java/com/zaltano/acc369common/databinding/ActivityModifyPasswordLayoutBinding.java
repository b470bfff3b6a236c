package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.activity_modify_password_layout. Each public field holds one view of that layout.
 */
public abstract class ActivityModifyPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView before;

  @NonNull
  public final android.widget.Button btModify;

  @NonNull
  public final android.widget.TextView newPwConfirm;

  @NonNull
  public final android.widget.TextView now;

  @NonNull
  public final android.view.View viewHideOldpsw;

  @NonNull
  public final android.view.View viewHidePsw;

  @NonNull
  public final android.view.View viewHidePsw2;

  @Bindable
  protected Object mClick;

  protected ActivityModifyPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView before,
      android.widget.Button btModify,
      android.widget.TextView newPwConfirm,
      android.widget.TextView now,
      android.view.View viewHideOldpsw,
      android.view.View viewHidePsw,
      android.view.View viewHidePsw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.before = before;
    this.btModify = btModify;
    this.newPwConfirm = newPwConfirm;
    this.now = now;
    this.viewHideOldpsw = viewHideOldpsw;
    this.viewHidePsw = viewHidePsw;
    this.viewHidePsw2 = viewHidePsw2;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_modify_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_modify_password_layout, null, false, component);
  }

  public static ActivityModifyPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPasswordLayoutBinding) bind(component, view, R.layout.activity_modify_password_layout);
  }
}
