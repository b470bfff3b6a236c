/*
 * Typed handle for popupwindow_item_layout that exposes its TextView and a plain View as final
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, and uses the default component when none is given.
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
 * Abstract binding for R.layout.popupwindow_item_layout. Each public field holds one view of that layout.
 */
public abstract class PopupwindowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.view.View viewLineWidth;

  /**
   * Subclasses pass in the views they found by id; both fields are assigned once here.
   */
  protected PopupwindowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text,
      android.view.View viewLineWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.viewLineWidth = viewLineWidth;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters,
   * as with LayoutInflater.
   */
  @NonNull
  public static PopupwindowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowItemLayoutBinding>inflateInternal(inflater, R.layout.popupwindow_item_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its XML layout params
   * have no parent to resolve against.
   */
  @NonNull
  public static PopupwindowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowItemLayoutBinding>inflateInternal(inflater, R.layout.popupwindow_item_layout, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout; the cast relies on the mapper creating this
   * layout's implementation for the layout id.
   */
  public static PopupwindowItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowItemLayoutBinding) bind(component, view, R.layout.popupwindow_item_layout);
  }
}
