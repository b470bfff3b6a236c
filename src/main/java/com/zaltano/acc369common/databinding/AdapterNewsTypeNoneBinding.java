/*
 * Binds the adapter_news_type_none layout, which has no variables and exposes no child views, so
 * callers reach only the root view through the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind helper with the same layout id. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class AdapterNewsTypeNoneBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class; the implementation in this package
   * passes zero, since it observes nothing.
   */
  public AdapterNewsTypeNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterNewsTypeNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNewsTypeNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewsTypeNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<AdapterNewsTypeNoneBinding>inflateInternal(inflater, R.layout.adapter_news_type_none, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterNewsTypeNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewsTypeNoneBinding>inflateInternal(inflater, R.layout.adapter_news_type_none, root, attachToRoot, component);
  }

  public static AdapterNewsTypeNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewsTypeNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base helper choose the matching binding class, so the cast holds only
    // for a view inflated from adapter_news_type_none.
    return (AdapterNewsTypeNoneBinding)bind(component, view, R.layout.adapter_news_type_none);
  }
}
