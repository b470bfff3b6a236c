/*
 * Holds typed references to the three views of the activity_xueqing layout: two text views and a
 * WebView from the com.tencent.smtt.sdk package. It also offers static ways to create the binding.
 * Creating it by inflation goes through inflateInternal with that layout id, and binding an
 * existing view goes through the base bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). All three fields are final and set only by the
 * constructor.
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
 * Abstract binding for R.layout.activity_xueqing. Each public field holds one view of that layout.
 */
public abstract class ActivityXueqingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * Typed as the SDK WebView rather than android.webkit.WebView, so the layout must use that class
   * for the cast of slot 3 to succeed.
   */
  @NonNull
  public final com.tencent.smtt.sdk.WebView wv;

  /**
   * The view arguments arrive in slot order 1 to 3, matching tvLeft, tvRight and wv.
   */
  protected ActivityXueqingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight,
      com.tencent.smtt.sdk.WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.wv = wv;
  }

  @NonNull
  public static ActivityXueqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXueqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXueqingBinding>inflateInternal(inflater, R.layout.activity_xueqing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXueqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXueqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; getRoot() on the result returns the view the caller must attach.
    return ViewDataBinding.<ActivityXueqingBinding>inflateInternal(inflater, R.layout.activity_xueqing, null, false, component);
  }

  public static ActivityXueqingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXueqingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a root view of activity_xueqing and casts it to this abstract type.
    return (ActivityXueqingBinding) bind(component, view, R.layout.activity_xueqing);
  }
}
