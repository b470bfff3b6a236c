/*
 * Binding for adapter_fast_reply_item that exposes no view fields, because no view in the layout
 * is reached by id. It only offers the static inflate and bind entry points. Every one of them
 * ends in ViewDataBinding, which creates the concrete binding for this layout id. The protected
 * constructor simply forwards to ViewDataBinding.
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
 * Abstract binding for R.layout.adapter_fast_reply_item. Each public field holds one view of that layout.
 */
public abstract class AdapterFastReplyItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, matching the empty id table of the concrete binding.
   */
  protected AdapterFastReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterFastReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFastReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<AdapterFastReplyItemBinding>inflateInternal(inflater, R.layout.adapter_fast_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFastReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFastReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters.
    return ViewDataBinding.<AdapterFastReplyItemBinding>inflateInternal(inflater, R.layout.adapter_fast_reply_item, null, false, component);
  }

  public static AdapterFastReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFastReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_fast_reply_item.
    return (AdapterFastReplyItemBinding) bind(component, view, R.layout.adapter_fast_reply_item);
  }
}
