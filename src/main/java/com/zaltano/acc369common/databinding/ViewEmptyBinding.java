/*
 * Declares the data-binding type for the empty-state layout, which exposes one TextView, tvEmpty.
 * The short inflate and bind methods fill in DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those overloads go through ViewDataBinding with R.layout.view_empty
 * and cast whatever binding comes back to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    // The root view and the local field count go to ViewDataBinding. This class keeps only the
    // text view.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The component is typed as Object and handed on
   * unchecked.
   */
  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_empty and returns its binding. The cast throws
    // ClassCastException if that binding is not a ViewEmptyBinding.
    return (ViewEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists rather than inflating a new one. The view is expected to
    // come from view_empty for the cast to hold.
    return (ViewEmptyBinding) ViewDataBinding.bind(component, view, R.layout.view_empty);
  }
}
