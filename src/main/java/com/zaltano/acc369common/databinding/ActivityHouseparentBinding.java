/*
 * Exposes the single WebView of the houseparent layout as a typed field on the data-binding base
 * class. Inflate overloads pass the activity_houseparent layout id to inflateInternal, and bind
 * overloads pass it to the base class lookup. The shorter forms supply the default binding
 * component, and a concrete subclass supplies the located view through the constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class ActivityHouseparentBinding extends ViewDataBinding {
  @NonNull
  public final WebView wv;

  /**
   * _localFieldCount is handed to the base class, which sizes its observer storage from it.
   */
  public ActivityHouseparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  @NonNull
  public static ActivityHouseparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_houseparent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHouseparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_houseparent, null, false, component);
  }

  public static ActivityHouseparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_houseparent.
    return (ActivityHouseparentBinding)bind(component, view, R.layout.activity_houseparent);
  }
}
