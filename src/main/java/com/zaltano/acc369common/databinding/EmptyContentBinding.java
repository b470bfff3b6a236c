/*
 * Declares the data-binding base type for the empty_content layout, exposing its root LinearLayout
 * and its tip TextView as fields that a concrete subclass fills in. The plain inflate and bind
 * overloads pass the library's default binding component to the deprecated variants. Those ask
 * ViewDataBinding to inflate the layout or bind an existing view, and return the binding
 * registered for this layout id.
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

public abstract class EmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Subclasses pass views they have already located; _bindingComponent, _root and _localFieldCount
   * go unchanged to ViewDataBinding.
   */
  public EmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyContent, TextView tvEmptyTip) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.llEmptyContent = llEmptyContent;
    this.tvEmptyTip = tvEmptyTip;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Inflates by the empty_content id; container, when given, supplies layout params and, with
    // attachToParent true, receives the root.
    return ViewDataBinding.<EmptyContentBinding>inflateInternal(inflater, R.layout.empty_content, container, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null container with attachment off, so the caller gets an unattached root.
    return ViewDataBinding.<EmptyContentBinding>inflateInternal(inflater, R.layout.empty_content, null, false, component);
  }

  @Deprecated
  public static EmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this view and layout id to EmptyContentBinding.
    return (EmptyContentBinding)bind(component, view, R.layout.empty_content);
  }
}
