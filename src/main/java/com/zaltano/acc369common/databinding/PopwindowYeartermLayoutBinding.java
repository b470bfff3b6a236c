/*
 * Typed handle for popwindow_yearterm_layout. No view in that layout is exposed as a field, so
 * callers use getRoot to reach the inflated tree. Each inflate and bind overload fills in the
 * default component, or a null detached parent, and then calls ViewDataBinding.inflateInternal or
 * bind with this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.popwindow_yearterm_layout. Each public field holds one view of that layout.
 */
public abstract class PopwindowYeartermLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields to assign.
   */
  protected PopwindowYeartermLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopwindowYeartermLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowYeartermLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowYeartermLayoutBinding>inflateInternal(inflater, R.layout.popwindow_yearterm_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static PopwindowYeartermLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowYeartermLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopwindowYeartermLayoutBinding>inflateInternal(inflater, R.layout.popwindow_yearterm_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the mapper returning this
   * layout's binding.
   */
  public static PopwindowYeartermLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowYeartermLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopwindowYeartermLayoutBinding) bind(component, view, R.layout.popwindow_yearterm_layout);
  }
}
