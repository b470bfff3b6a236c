/*
 * Gives typed access to the one TextView in the adapter_form_left_item_bottom layout and offers
 * static ways to get a binding for it. The inflate overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with this layout's id. The bind overloads do the same for a
 * view that is already inflated. AdapterFormLeftItemBottomBindingImpl finds the TextView and
 * passes it in through the constructor.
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

public abstract class AdapterFormLeftItemBottomBinding extends ViewDataBinding {
  /**
   * The view with id tv_left_bottom; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvLeftBottom;

  /**
   * Stores a view that the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged, and the Impl subclass passes 0.
   */
  public AdapterFormLeftItemBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeftBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftBottom = tvLeftBottom;
  }

  @NonNull
  public static AdapterFormLeftItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component, so callers never have to supply one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFormLeftItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with no parent and attachToRoot false, so the returned
    // root is not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id used by every inflate call is fixed in this
    // line and the one below.
    return ViewDataBinding.<AdapterFormLeftItemBottomBinding>inflateInternal(inflater, R.layout.adapter_form_left_item_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFormLeftItemBottomBinding>inflateInternal(inflater, R.layout.adapter_form_left_item_bottom, null, false, component);
  }

  public static AdapterFormLeftItemBottomBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this entry point carries no @NonNull annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFormLeftItemBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (AdapterFormLeftItemBottomBinding)bind(component, view, R.layout.adapter_form_left_item_bottom);
  }
}
