/*
 * Exposes the views of the activity_reset_password_layout screen: the phone, code and two password
 * fields, the get-code text and the submit button. The constructor only stores views that the
 * subclass has resolved. The static bind and inflate overloads all narrow down to the parent's
 * bind or inflateInternal with this layout id, defaulting the component when none is given.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityResetPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword1;

  @NonNull
  public final EditText edtPassword2;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvGetCode;

  /**
   * edtPassword1 and edtPassword2 share a type, so swapping them at a call site would compile and
   * silently exchange the two fields.
   */
  public ActivityResetPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText edtCode, EditText edtPassword1,
      EditText edtPassword2, EditText edtPhone, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtCode = edtCode;
    this.edtPassword1 = edtPassword1;
    this.edtPassword2 = edtPassword2;
    this.edtPhone = edtPhone;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityResetPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityResetPasswordLayoutBinding)bind(component, view, R.layout.activity_reset_password_layout);
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return (ActivityResetPasswordLayoutBinding)inflateInternal(inflater, R.layout.activity_reset_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return (ActivityResetPasswordLayoutBinding)inflateInternal(inflater, R.layout.activity_reset_password_layout, null, false, component);
  }
}
