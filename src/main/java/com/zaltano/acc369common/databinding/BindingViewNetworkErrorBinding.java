/*
 * Declares the binding base for the network error layout. It exposes only the root LinearLayout
 * and declares no bindable variables, so callers work on that view directly. Every factory goes
 * through ViewDataBinding with R.layout.binding_view_network_error, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class BindingViewNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNetworkInvalid;

  public BindingViewNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNetworkInvalid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNetworkInvalid = llNetworkInvalid;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() on as the component. With attachToRoot true the new view is added to root.
   */
  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the new view layout params from root
    // without adding it.
    return ViewDataBinding.<BindingViewNetworkErrorBinding>inflateInternal(
        inflater, R.layout.binding_view_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<BindingViewNetworkErrorBinding>inflateInternal(
        inflater, R.layout.binding_view_network_error, null, false, component);
  }

  public static BindingViewNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingViewNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of this layout, then casts the result to this
    // type.
    return (BindingViewNetworkErrorBinding)bind(component, view, R.layout.binding_view_network_error);
  }
}
