/*
 * Gives screens typed access to the two views of the webview layout and the factory calls that
 * create it. Inflation goes through inflateInternal with R.layout.activity_webview, and binding an
 * existing view goes through the base bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating. Both view fields are assigned once in
 * the constructor and never change.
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
 * Abstract binding for R.layout.activity_webview. Each public field holds one view of that layout.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * Container taken from the mapped views; because it is final, the reference stays the same for
   * the binding's whole life.
   */
  @NonNull
  public final android.widget.FrameLayout flWeb;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * The view parameters are positional, so their order must match the casts in the subclass
   * constructor.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flWeb,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets an unattached root from getRoot()
    // and must place it itself.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that must be the root of activity_webview, then casts it to
    // this type.
    return (ActivityWebviewBinding) bind(component, view, R.layout.activity_webview);
  }
}
