/*
 * Gives typed access to nine views of the activity_preview_image layout. These are a zoomable
 * PhotoView, a com.tencent.smtt.sdk WebView, description and error-count rows with three text
 * views, and an extra image view. Static factories either inflate the layout or wrap an existing
 * view tree. Overloads lacking a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the @Deprecated ones, which pass R.layout.activity_preview_image to ViewDataBinding.
 * The constructor only stores the views; the library creates the instance.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.tencent.smtt.sdk.WebView;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangDirection;

  /**
   * A PhotoView from com.bm.library rather than a plain ImageView.
   */
  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llErrorCount;

  /**
   * The concrete subclass fills this from slot 0, so it is the outer view of the layout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvChapterError;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPagerError;

  /**
   * The WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so its API comes from that
   * SDK.
   */
  @NonNull
  public final WebView webview;

  public ActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChangDirection, PhotoView ivImage, LinearLayout llDes, LinearLayout llErrorCount,
      LinearLayout llMain, TextView tvChapterError, TextView tvDes, TextView tvPagerError,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangDirection = ivChangDirection;
    this.ivImage = ivImage;
    this.llDes = llDes;
    this.llErrorCount = llErrorCount;
    this.llMain = llMain;
    this.tvChapterError = tvChapterError;
    this.tvDes = tvDes;
    this.tvPagerError = tvPagerError;
    this.webview = webview;
  }

  /**
   * Forwards to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, so the root is returned detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
  }

  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_preview_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from activity_preview_image, so that the library maps it to
    // this binding type.
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
  }
}
