/*
 * Abstract data binding base for the more button item layout, exposing its single TextView. Every
 * static bind and inflate helper ends in ViewDataBinding's bind or inflateInternal with this
 * layout's id. Each casts the result to this type. Overloads without a component argument fetch
 * DataBindingUtil's default component first.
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

public abstract class MoreButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonName;

  /**
   * The local field count goes to ViewDataBinding. buttonName must already be resolved by the
   * caller.
   */
  public MoreButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonName = buttonName;
  }

  public static MoreButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MoreButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this view is of this type.
    return (MoreButtonItemBinding)bind(component, view, R.layout.more_button_item);
  }
  @Deprecated
  @NonNull
  public static MoreButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to inflateInternal unchanged.
    return (MoreButtonItemBinding)inflateInternal(inflater, R.layout.more_button_item, root, attachToRoot, component);
  }
  @NonNull
  public static MoreButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MoreButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root.
    return (MoreButtonItemBinding)inflateInternal(inflater, R.layout.more_button_item, null, false, component);
  }
}
