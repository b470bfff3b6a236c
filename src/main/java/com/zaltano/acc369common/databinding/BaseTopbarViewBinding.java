/*
 * Holds the ten views of base_topbar_view and a bindable LoginUser variable. The views are three
 * Buttons, four TextViews, two TextClocks and a CircleImageView. getLoginUser reads mLoginUser,
 * while setLoginUser is left abstract so the concrete subclass can store the user and request a
 * rebind. Static factories inflate the layout or attach to an existing root. The short overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding.inflateInternal or bind.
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
 * Abstract binding for R.layout.base_topbar_view. Each public field holds one view of that layout.
 */
public abstract class BaseTopbarViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView begin;

  @NonNull
  public final android.widget.Button changeSemester;

  @NonNull
  public final android.widget.Button exitLogin;

  @NonNull
  public final com.zaltano.framework.view.customview.CircleImageView headImage;

  @NonNull
  public final android.widget.TextClock hoursTime;

  @NonNull
  public final android.widget.TextView identity;

  @NonNull
  public final android.widget.Button login;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView semester;

  @NonNull
  public final android.widget.TextClock weekTime;

  @Bindable
  protected com.zaltano.acc369common.model.LoginUser mLoginUser;

  /**
   * Stores the ten views in the order the subclass passes them; mLoginUser is not set here.
   */
  protected BaseTopbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView begin,
      android.widget.Button changeSemester,
      android.widget.Button exitLogin,
      com.zaltano.framework.view.customview.CircleImageView headImage,
      android.widget.TextClock hoursTime,
      android.widget.TextView identity,
      android.widget.Button login,
      android.widget.TextView name,
      android.widget.TextView semester,
      android.widget.TextClock weekTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.begin = begin;
    this.changeSemester = changeSemester;
    this.exitLogin = exitLogin;
    this.headImage = headImage;
    this.hoursTime = hoursTime;
    this.identity = identity;
    this.login = login;
    this.name = name;
    this.semester = semester;
    this.weekTime = weekTime;
  }

  /**
   * Implementations decide how the new user marks the binding dirty; this class only declares the
   * contract.
   */
  public abstract void setLoginUser(@Nullable com.zaltano.acc369common.model.LoginUser loginUser);

  @Nullable
  public com.zaltano.acc369common.model.LoginUser getLoginUser() {
    // Returns whatever was last stored, which may be null before any user is set.
    return mLoginUser;
  }

  @NonNull
  public static BaseTopbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTopbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates base_topbar_view through inflateInternal, attaching it to root when attachToRoot is
    // true.
    return ViewDataBinding.<BaseTopbarViewBinding>inflateInternal(inflater, R.layout.base_topbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTopbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTopbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, having passed a null parent and attachToRoot false.
    return ViewDataBinding.<BaseTopbarViewBinding>inflateInternal(inflater, R.layout.base_topbar_view, null, false, component);
  }

  public static BaseTopbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTopbarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns this binding type for the layout id of the given root.
    return (BaseTopbarViewBinding) bind(component, view, R.layout.base_topbar_view);
  }
}
