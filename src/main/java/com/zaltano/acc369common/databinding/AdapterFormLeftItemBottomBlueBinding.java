/*
 * Gives typed access to the one TextView in the adapter_form_left_item_bottom_blue layout, with
 * static inflate and bind entry points. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.adapter_form_left_item_bottom_blue to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. AdapterFormLeftItemBottomBlueBindingImpl finds the TextView and passes it
 * in through the constructor.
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

public abstract class AdapterFormLeftItemBottomBlueBinding extends ViewDataBinding {
  /**
   * The view with id tv_left_bottom in the blue layout; it is final and set only by the
   * constructor.
   */
  @NonNull
  public final TextView tvLeftBottom;

  /**
   * Stores the TextView already pulled from the bindings array; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public AdapterFormLeftItemBottomBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeftBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftBottom = tvLeftBottom;
  }

  @NonNull
  public static AdapterFormLeftItemBottomBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFormLeftItemBottomBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // The target overload inflates without a parent, with attachToRoot false, so the caller must
    // add the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemBottomBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id in this line and the one below fixes which layout every inflate call produces.
    return ViewDataBinding.<AdapterFormLeftItemBottomBlueBinding>inflateInternal(inflater, R.layout.adapter_form_left_item_bottom_blue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemBottomBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFormLeftItemBottomBlueBinding>inflateInternal(inflater, R.layout.adapter_form_left_item_bottom_blue, null, false, component);
  }

  public static AdapterFormLeftItemBottomBlueBinding bind(@NonNull View view) {
    // This bind result has no @NonNull annotation, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFormLeftItemBottomBlueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the blue layout id and casts it to this class.
    return (AdapterFormLeftItemBottomBlueBinding)bind(component, view, R.layout.adapter_form_left_item_bottom_blue);
  }
}
