/*
 * Gives static access to the binding of the xrecyclerview layout, which exposes its recycler view
 * and its swipe-refresh container as final fields set once at construction. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.common_xrecyclerview, and binding an existing view
 * goes through bind. The short overloads supply DataBindingUtil's default component.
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
 * Abstract binding for R.layout.common_xrecyclerview. Each public field holds one view of that layout.
 */
public abstract class CommonXrecyclerviewBinding extends ViewDataBinding {
  /**
   * This is filled from bindings[1], the view the implementation found under R.id.recyclerview,
   * and is never reassigned.
   */
  @NonNull
  public final com.jcodecraeer.xrecyclerview.XRecyclerView recyclerview;

  /**
   * This is filled from bindings[2], the view under R.id.swipe_refresh_layout, and is fixed after
   * construction.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The two view arguments must arrive in this order; the implementation passes slot 1 then slot
   * 2.
   */
  protected CommonXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jcodecraeer.xrecyclerview.XRecyclerView recyclerview,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true, the tree is added to root. Otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static CommonXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component, even a null one, goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static CommonXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonXrecyclerviewBinding>inflateInternal(inflater, R.layout.common_xrecyclerview, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the root returns detached.
   */
  @NonNull
  public static CommonXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller must add the detached root to a parent.
   */
  @NonNull
  @Deprecated
  public static CommonXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonXrecyclerviewBinding>inflateInternal(inflater, R.layout.common_xrecyclerview, null, false, component);
  }

  /**
   * This binds an already-inflated view with the default component.
   */
  public static CommonXrecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonXrecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the xrecyclerview layout.
    return (CommonXrecyclerviewBinding) bind(component, view, R.layout.common_xrecyclerview);
  }
}
