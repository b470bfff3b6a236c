/*
 * Gives typed access to the adapter_form_left_item_top layout through two views: a LinearLayout
 * and a TextView. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.adapter_form_left_item_top. bind wraps a view that
 * is already inflated through ViewDataBinding.bind with the same id. In
 * AdapterFormLeftItemTopBindingImpl, llLeftTop is the layout's root view itself, not a child of
 * it.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterFormLeftItemTopBinding extends ViewDataBinding {
  /**
   * The implementing subclass fills this with bindings[0], the root of the inflated layout.
   */
  @NonNull
  public final LinearLayout llLeftTop;

  /**
   * Text view with id tv_left_top, which is the only view mapped by id.
   */
  @NonNull
  public final TextView tvLeftTop;

  /**
   * Stores both views as received; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public AdapterFormLeftItemTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLeftTop, TextView tvLeftTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeftTop = llLeftTop;
    this.tvLeftTop = tvLeftTop;
  }

  @NonNull
  public static AdapterFormLeftItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFormLeftItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload it reaches inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This line and the one below are the only places the layout id is given for inflation.
    return ViewDataBinding.<AdapterFormLeftItemTopBinding>inflateInternal(inflater, R.layout.adapter_form_left_item_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFormLeftItemTopBinding>inflateInternal(inflater, R.layout.adapter_form_left_item_top, null, false, component);
  }

  public static AdapterFormLeftItemTopBinding bind(@NonNull View view) {
    // This bind result has no @NonNull annotation, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFormLeftItemTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this class.
    return (AdapterFormLeftItemTopBinding)bind(component, view, R.layout.adapter_form_left_item_top);
  }
}
