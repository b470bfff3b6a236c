/*
 * Declares the layout and text views and the emptyTip variable of the binding_empty_view layout,
 * plus its inflate and bind entry points. Overloads without a component pass the default
 * DataBindingComponent, and those without a parent inflate with the root unattached. setEmptyTip
 * is left to a subclass, which stores mEmptyTip and schedules the text update.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class BindingEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Holds the last value given to setEmptyTip; getEmptyTip returns it unchanged.
   */
  @Bindable
  public String mEmptyTip;

  public BindingEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, TextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  @NonNull
  public static BindingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindingEmptyViewBinding>inflateInternal(inflater, R.layout.binding_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static BindingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<BindingEmptyViewBinding>inflateInternal(inflater, R.layout.binding_empty_view, null, false, component);
  }

  public static BindingEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindingEmptyViewBinding)bind(component, view, R.layout.binding_empty_view);
  }
}
