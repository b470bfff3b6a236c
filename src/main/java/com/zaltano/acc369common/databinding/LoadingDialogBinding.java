/*
 * Gives typed access to the progress bar and loading text of the loading_dialog layout through the
 * data binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.loading_dialog, and bind ends in ViewDataBinding.bind with that id. Callers hold this
 * abstract type, while LoadingDialogBindingImpl supplies the view mapping and dirty-flag handling.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class LoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * Stores the two views handed in by a subclass; the superclass keeps the root, the binding
   * component and the count of observed fields.
   */
  public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvLoadingText = tvLoadingText;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: nothing is attached, so
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that the three-argument form and the deprecated
    // four-argument form inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, root, attachToRoot, component);  }

  @NonNull
  @Deprecated
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, null, false, component);  }

  public static LoadingDialogBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from loading_dialog, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingDialogBinding)bind(component, view, R.layout.loading_dialog);
  }
}
