/*
 * Gives typed access to the popup_window_recycler_view layout through its single mapped view,
 * trivTriangleview. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.popup_window_recycler_view. The overloads differ only in whether a parent and a
 * component are supplied.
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
 * Abstract binding for R.layout.popup_window_recycler_view. Each public field holds one view of that layout.
 */
public abstract class PopupWindowRecyclerViewBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so callers must cast it to use anything specific to its subclass. The
   * Impl fills it from slot 1.
   */
  @NonNull
  public final android.view.View trivTriangleview;

  protected PopupWindowRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View trivTriangleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trivTriangleview = trivTriangleview;
  }

  @NonNull
  public static PopupWindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding under this type.
    return ViewDataBinding.<PopupWindowRecyclerViewBinding>inflateInternal(inflater, R.layout.popup_window_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_* attributes are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<PopupWindowRecyclerViewBinding>inflateInternal(inflater, R.layout.popup_window_recycler_view, null, false, component);
  }

  public static PopupWindowRecyclerViewBinding bind(@NonNull View view) {
    // Binds an already inflated popup_window_recycler_view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (PopupWindowRecyclerViewBinding) bind(component, view, R.layout.popup_window_recycler_view);
  }
}
