/*
 * Gives typed access to the icon and semester views of the toolbar_pop_list_item layout through
 * the data binding library's ViewDataBinding. Every inflate overload ends in inflateInternal with
 * this layout id, and every bind overload wraps a view already inflated from it. Overloads without
 * a component argument pass DataBindingUtil's default component, while those that take one are
 * deprecated. A subclass supplies the views and the rebinding logic.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class ToolbarPopListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView semester;

  /**
   * Receives views a subclass has already looked up, so callers never search the hierarchy;
   * _localFieldCount goes to the base class unchanged.
   */
  public ToolbarPopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView semester) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.semester = semester;
  }

  @NonNull
  public static ToolbarPopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so with attachToRoot true the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPopListItemBinding>inflateInternal(inflater, R.layout.toolbar_pop_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root whose layout params from the XML are not
    // applied until a caller adds it to a parent.
    return ViewDataBinding.<ToolbarPopListItemBinding>inflateInternal(inflater, R.layout.toolbar_pop_list_item, null, false, component);
  }

  public static ToolbarPopListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPopListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view to a binding by layout id; the cast assumes the view came from
    // toolbar_pop_list_item.
    return (ToolbarPopListItemBinding)bind(component, view, R.layout.toolbar_pop_list_item);
  }
}
