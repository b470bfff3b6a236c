/*
 * Supplies the binding type for adapter_account_list, whose layout exposes no views as fields, so
 * the binding mainly gives access to the root through getRoot(). Inflate overloads delegate to
 * inflateInternal with that layout id, and bind overloads delegate to the base bind. The
 * component-free versions pass DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for R.layout.adapter_account_list. Each public field holds one view of that layout.
 */
public abstract class AdapterAccountListBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since no view of the layout is kept as a field.
   */
  protected AdapterAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false gives the root layout params from that parent without
    // adding it, so the container can add it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAccountListBinding>inflateInternal(inflater, R.layout.adapter_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return ViewDataBinding.<AdapterAccountListBinding>inflateInternal(inflater, R.layout.adapter_account_list, null, false, component);
  }

  public static AdapterAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an adapter_account_list view can be bound, and the result is cast to this
    // type.
    return (AdapterAccountListBinding) bind(component, view, R.layout.adapter_account_list);
  }
}
