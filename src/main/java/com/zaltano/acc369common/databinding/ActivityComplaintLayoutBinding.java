/*
 * Binds R.layout.activity_complaint_layout without exposing any child views, so it serves only to
 * inflate or attach that layout and reach its root. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default one. They then forward to the component-taking
 * forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityComplaintLayoutBinding extends ViewDataBinding {

  /**
   * There are no view fields, so only the base-class arguments are passed on.
   */
  public ActivityComplaintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_layout, null, false, component);
  }

  public static ActivityComplaintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_complaint_layout inflation, and the base
    // result is cast to this type.
    return (ActivityComplaintLayoutBinding)bind(component, view, R.layout.activity_complaint_layout);
  }
}
