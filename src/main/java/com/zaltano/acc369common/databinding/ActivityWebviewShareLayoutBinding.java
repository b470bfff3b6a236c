/*
 * Exposes the share webview layout as typed fields, two text views and a WebView, plus static
 * factories to build it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_webview_share_layout. Every bind overload ends in the base class bind with the
 * same layout id. The component-free versions fetch DataBindingUtil.getDefaultComponent() first.
 * The fields are filled once by the constructor, which a concrete subclass calls with the views it
 * found.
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
 * Abstract binding for R.layout.activity_webview_share_layout. Each public field holds one view of that layout.
 */
public abstract class ActivityWebviewShareLayoutBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped views; the three fields follow the constructor's parameter order
   * qq, webView, weixin.
   */
  @NonNull
  public final android.widget.TextView qq;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.TextView weixin;

  /**
   * The parameters are positional, so reordering them without changing the subclass's casts would
   * put a view in the wrong field or make a cast fail.
   */
  protected ActivityWebviewShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView qq,
      android.webkit.WebView webView,
      android.widget.TextView weixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qq = qq;
    this.webView = webView;
    this.weixin = weixin;
  }

  @NonNull
  public static ActivityWebviewShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root as soon as it is
    // created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewShareLayoutBinding>inflateInternal(inflater, R.layout.activity_webview_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root cannot be turned into
    // layout params at inflation.
    return ViewDataBinding.<ActivityWebviewShareLayoutBinding>inflateInternal(inflater, R.layout.activity_webview_share_layout, null, false, component);
  }

  public static ActivityWebviewShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_webview_share_layout, since the base bind
    // builds the binding for that layout id.
    return (ActivityWebviewShareLayoutBinding) bind(component, view, R.layout.activity_webview_share_layout);
  }
}
