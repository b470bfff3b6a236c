/*
 * Exposes the close button, the root LinearLayout and the WebView of the
 * activity_show_web_view_pic layout as final fields, and gives static bind and inflate entry
 * points for that layout. The overloads that take no component forward DataBindingUtil's default
 * component to the deprecated forms. Those forms pass the layout id to the ViewDataBinding helpers
 * and cast the result to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityShowWebViewPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * This field is the layout's root view itself. In the static methods below, a parameter named
   * root is the inflation parent, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebView webview;

  /**
   * Parameter order is close, root, webview; the concrete class fills them from slots 1, 0 and 2.
   */
  public ActivityShowWebViewPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout root, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.root = root;
    this.webview = webview;
  }

  public static ActivityShowWebViewPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowWebViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowWebViewPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_show_web_view_pic layout; the cast holds
    // only if that layout id resolves to this class.
    return (ActivityShowWebViewPicBinding)bind(component, view, R.layout.activity_show_web_view_pic);
  }

  @Deprecated
  @NonNull
  public static ActivityShowWebViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShowWebViewPicBinding)inflateInternal(inflater, R.layout.activity_show_web_view_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowWebViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowWebViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root itself.
    return (ActivityShowWebViewPicBinding)inflateInternal(inflater, R.layout.activity_show_web_view_pic, null, false, component);
  }
}
