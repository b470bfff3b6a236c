/*
 * Binds the class list item layout, whose only view, a TextView, is also its root. It has no
 * bindable variables. The inflate and bind overloads create or attach the binding for
 * R.layout.adapter_class_list_item_layout and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterClassListItemLayoutBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the binding sets nothing on it, so its text comes from whoever
   * holds this binding.
   */
  @NonNull
  public final TextView text;

  public AdapterClassListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static AdapterClassListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil, like the other overloads that take
    // no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, adds the view to root only when attachToRoot is true, and returns the
    // binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, then delegates to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned view is not added to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_list_item_layout, null, false, component);
  }

  public static AdapterClassListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (AdapterClassListItemLayoutBinding)bind(component, view, R.layout.adapter_class_list_item_layout);
  }
}
