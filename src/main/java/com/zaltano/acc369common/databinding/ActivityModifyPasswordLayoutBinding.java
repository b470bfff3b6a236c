/*
 * Declares typed fields for seven views of the modify-password layout: three EditTexts (before,
 * now, newPwConfirm), the btModify button and three ImageViews, all set once in the constructor.
 * Its one bindable variable, click, is typed as plain Object; a subclass stores it and decides at
 * bind time how to use it. Instances come from inflate, which builds
 * R.layout.activity_modify_password_layout, or bind, which wraps an existing root. Component-less
 * overloads pass DataBindingUtil.getDefaultComponent().
 */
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
  public final android.widget.EditText before;

  @NonNull
  public final android.widget.Button btModify;

  @NonNull
  public final android.widget.EditText newPwConfirm;

  @NonNull
  public final android.widget.EditText now;

  @NonNull
  public final android.widget.ImageView viewHideOldpsw;

  @NonNull
  public final android.widget.ImageView viewHidePsw;

  @NonNull
  public final android.widget.ImageView viewHidePsw2;

  /**
   * Null until setClick runs; the subclass notifies with BR.click when it changes.
   */
  @Bindable
  protected Object mClick;

  /**
   * Views arrive in the slot order the subclass uses; the three ImageViews share a type, so a
   * mix-up among them would still compile.
   */
  protected ActivityModifyPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText before,
      android.widget.Button btModify,
      android.widget.EditText newPwConfirm,
      android.widget.EditText now,
      android.widget.ImageView viewHideOldpsw,
      android.widget.ImageView viewHidePsw,
      android.widget.ImageView viewHidePsw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.before = before;
    this.btModify = btModify;
    this.newPwConfirm = newPwConfirm;
    this.now = now;
    this.viewHideOldpsw = viewHideOldpsw;
    this.viewHidePsw = viewHidePsw;
    this.viewHidePsw2 = viewHidePsw2;
  }

  /**
   * The subclass shown stores the value in mClick and schedules a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the default component; attachToRoot controls whether the tree joins root.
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
    // No parent and no attach, so the returned root is not yet in any hierarchy.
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
