/*
 * Data-binding holder for the view_webview layout, exposing a Button, a TextView and a
 * ProgressWebView as final fields. Callers obtain it by inflating the layout with inflate, or by
 * wrapping an existing view with bind. Each non-deprecated overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that names R.layout.view_webview.
 * ViewWebviewBindingImpl provides the views and keeps the root LinearLayout itself.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.ProgressWebView;

public abstract class ViewWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ProgressWebView wvContent;

  /**
   * Fields are stored in the order btn, tvMsg, wvContent. The subclass passes its mapped slots to
   * match this order, not the order of its slots.
   */
  public ViewWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView tvMsg, ProgressWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvMsg = tvMsg;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_webview and returns the binding created for that
    // layout.
    return ViewDataBinding.<ViewWebviewBinding>inflateInternal(inflater, R.layout.view_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewWebviewBinding>inflateInternal(inflater, R.layout.view_webview, null, false, component);
  }

  public static ViewWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ViewWebviewBinding)bind(component, view, R.layout.view_webview);
  }
}
