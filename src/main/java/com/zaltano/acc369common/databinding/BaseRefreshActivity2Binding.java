/*
 * Provides the entry points for base_refresh_activity2, a layout for which this binding declares
 * no view fields. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones. Those deprecated overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and the runtime returns the concrete
 * BaseRefreshActivity2BindingImpl.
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
 * Abstract binding for R.layout.base_refresh_activity2. Each public field holds one view of that layout.
 */
public abstract class BaseRefreshActivity2Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected BaseRefreshActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseRefreshActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller still reaches the inflated root through the binding's root view, as no named
    // views are exposed.
    return ViewDataBinding.<BaseRefreshActivity2Binding>inflateInternal(inflater, R.layout.base_refresh_activity2, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRefreshActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root: null parent, attachToRoot false.
    return ViewDataBinding.<BaseRefreshActivity2Binding>inflateInternal(inflater, R.layout.base_refresh_activity2, null, false, component);
  }

  public static BaseRefreshActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime yields this type for the layout id.
    return (BaseRefreshActivity2Binding) bind(component, view, R.layout.base_refresh_activity2);
  }
}
