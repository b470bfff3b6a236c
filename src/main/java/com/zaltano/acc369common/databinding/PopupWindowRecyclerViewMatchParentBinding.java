/*
 * Gives typed access to the popup_window_recycler_view_match_parent layout, exposing
 * trivTriangleview. This is the same single view that PopupWindowRecyclerViewBinding exposes for
 * its own layout. Each static overload resolves to ViewDataBinding with
 * R.layout.popup_window_recycler_view_match_parent. A caller can inflate a new tree, with or
 * without a parent, or bind an existing one.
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
 * Abstract binding for R.layout.popup_window_recycler_view_match_parent. Each public field holds one view of that layout.
 */
public abstract class PopupWindowRecyclerViewMatchParentBinding extends ViewDataBinding {
  /**
   * Typed as View, so any subclass fits, and callers cast it for specific behaviour. It is set
   * once from the Impl's slot 1.
   */
  @NonNull
  public final android.view.View trivTriangleview;

  /**
   * _localFieldCount is 0 from the Impl, and the view is stored without a null check.
   */
  protected PopupWindowRecyclerViewMatchParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View trivTriangleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trivTriangleview = trivTriangleview;
  }

  @NonNull
  public static PopupWindowRecyclerViewMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowRecyclerViewMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding cast to this type.
    return ViewDataBinding.<PopupWindowRecyclerViewMatchParentBinding>inflateInternal(inflater, R.layout.popup_window_recycler_view_match_parent, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowRecyclerViewMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowRecyclerViewMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the root's layout_* attributes wait until the view is attached.
    return ViewDataBinding.<PopupWindowRecyclerViewMatchParentBinding>inflateInternal(inflater, R.layout.popup_window_recycler_view_match_parent, null, false, component);
  }

  public static PopupWindowRecyclerViewMatchParentBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowRecyclerViewMatchParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind gives for this layout id.
    return (PopupWindowRecyclerViewMatchParentBinding) bind(component, view, R.layout.popup_window_recycler_view_match_parent);
  }
}
