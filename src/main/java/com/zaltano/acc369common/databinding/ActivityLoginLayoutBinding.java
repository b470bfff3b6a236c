/*
 * Holds typed references to the thirteen views of the login layout plus two bindable variables, a
 * click listener and a LoginInfoBean. The getters return the current fields. The abstract setters
 * are where a concrete subclass stores a new value. Inflate overloads pass the
 * activity_login_layout id to inflateInternal, and bind overloads pass it to the base class
 * lookup. The shorter forms use the default binding component.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.localbean.LoginInfoBean;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFillPwd;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final ImageView viewDeleteAccout;

  @NonNull
  public final ImageView viewHidePsw;

  /**
   * Writing this public field directly does not run setClick, so anything the subclass does in
   * that setter is skipped.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The constructor does not set this field, so it stays null until setLoginInfo or a direct write
   * assigns it. getLoginInfo returns it as is.
   */
  @Bindable
  public LoginInfoBean mLoginInfo;

  /**
   * Views arrive already located, and the order must match the subclass call. Several parameters
   * share a type, such as the five TextViews, so a swap would still compile and bind the wrong
   * view.
   */
  public ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etAccount, EditText etPassword, ImageView ivBg,
      LinearLayout llAccount, LinearLayout llPassword, RelativeLayout rlAccount, TextView title,
      TextView tvFillPwd, TextView tvForgetPassword, TextView tvIp, ImageView viewDeleteAccout,
      ImageView viewHidePsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBg = ivBg;
    this.llAccount = llAccount;
    this.llPassword = llPassword;
    this.rlAccount = rlAccount;
    this.title = title;
    this.tvFillPwd = tvFillPwd;
    this.tvForgetPassword = tvForgetPassword;
    this.tvIp = tvIp;
    this.viewDeleteAccout = viewDeleteAccout;
    this.viewHidePsw = viewHidePsw;
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever was last stored, which may be null.
    return mClick;
  }

  @Nullable
  public LoginInfoBean getLoginInfo() {
    return mLoginInfo;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_layout.
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }

  /**
   * A subclass implements this to store the listener. Passing null is allowed by the annotation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * A subclass implements this to store the bean. Null is accepted, matching the nullable getter.
   */
  public abstract void setLoginInfo(@Nullable LoginInfoBean loginInfo);
}
