/*
 * Declares the binding for the adapter_form_right_item_top layout, which exposes its single
 * FormTopView child as a public field. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, either inflating the layout or
 * wrapping a view already inflated from it. The view lookup itself happens in
 * AdapterFormRightItemTopBindingImpl.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.FormTopView;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterFormRightItemTopBinding extends ViewDataBinding {
  @NonNull
  public final FormTopView topRightView;

  /**
   * Subclasses pass the view they have already located; this constructor only stores it, and
   * _localFieldCount is how many observable fields the binding may register.
   */
  public AdapterFormRightItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTopView topRightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRightView = topRightView;
  }

  @NonNull
  public static AdapterFormRightItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFormRightItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_form_right_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFormRightItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFormRightItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself, and no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_form_right_item_top, null, false, component);
  }

  public static AdapterFormRightItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFormRightItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over an existing, already inflated view instead of
    // inflating a new one.
    return (AdapterFormRightItemTopBinding)bind(component, view, R.layout.adapter_form_right_item_top);
  }
}
