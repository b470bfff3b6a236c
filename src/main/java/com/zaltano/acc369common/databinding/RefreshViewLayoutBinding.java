/*
 * Abstract binding for the refresh_view_layout layout that exposes its SmartRefreshLayout as a
 * final field and declares no variables. The static inflate and bind factories all pass this
 * layout's id to the data binding library, using DataBindingUtil's default component when none is
 * given. Each returns the binding the library builds for that layout, typed as this class.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class RefreshViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Only stores the refresh layout that the subclass casts from its bindings array.
   */
  public RefreshViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate that takes a parent, with a null parent and attach set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_view_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_view_layout, root, attachToRoot, component);
  }

  public static RefreshViewLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view before it is cast to this type.
    return (RefreshViewLayoutBinding)bind(component, view, R.layout.refresh_view_layout);
  }
}
