/*
 * Data-binding holder for the webview_file layout, exposing its PdfWebView as a final field.
 * Instances come from inflating the layout through inflate or from wrapping an already inflated
 * view through bind. Each non-deprecated overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload that passes R.layout.webview_file to the library.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.webview.PdfWebView;

public abstract class WebviewFileBinding extends ViewDataBinding {
  @NonNull
  public final PdfWebView wvContent;

  /**
   * Stores only the web view. The component, root and field count go to ViewDataBinding.
   */
  public WebviewFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PdfWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContent = wvContent;
  }

  @NonNull
  public static WebviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.webview_file and returns the binding built for that layout
    // id.
    return ViewDataBinding.<WebviewFileBinding>inflateInternal(inflater, R.layout.webview_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewFileBinding>inflateInternal(inflater, R.layout.webview_file, null, false, component);
  }

  public static WebviewFileBinding bind(@NonNull View view) {
    // Adds the default component and relies on the layout id in the deprecated overload to pick
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for a view that is already
    // inflated.
    return (WebviewFileBinding)bind(component, view, R.layout.webview_file);
  }
}
