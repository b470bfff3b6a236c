/*
 * Gives typed access to six views of activity_preview_image_custom: two zoomable PhotoViews, a
 * LinearLayout named llImg2, two plain views and the outer LinearLayout. Factories either inflate
 * that layout or wrap an existing view tree. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones, which pass
 * R.layout.activity_preview_image_custom to ViewDataBinding. The constructor only stores what it
 * is given.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPreviewImageCustomBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it; topSpace is the same.
   */
  @NonNull
  public final View botSpace;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final PhotoView ivImage2;

  @NonNull
  public final LinearLayout llImg2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final View topSpace;

  public ActivityPreviewImageCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View botSpace, PhotoView ivImage, PhotoView ivImage2,
      LinearLayout llImg2, LinearLayout llMain, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botSpace = botSpace;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.llImg2 = llImg2;
    this.llMain = llMain;
    this.topSpace = topSpace;
  }

  /**
   * Forwards to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivityPreviewImageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewImageCustomBinding>inflateInternal(inflater, R.layout.activity_preview_image_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument path, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied and the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityPreviewImageCustomBinding>inflateInternal(inflater, R.layout.activity_preview_image_custom, null, false, component);
  }

  public static ActivityPreviewImageCustomBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImageCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from activity_preview_image_custom.
    return (ActivityPreviewImageCustomBinding)bind(component, view, R.layout.activity_preview_image_custom);
  }
}
