/*
 * Declares typed fields for the eight views of the gallery image layout on the data-binding base
 * class and leaves the binding logic to a concrete subclass. Every inflate overload ends in
 * inflateInternal with the activity_gallery_image layout id. Both bind overloads pass that same id
 * to the base class lookup, and the shorter forms supply the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;

public abstract class ActivityGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to the base class,
   * which sizes its per-field observer storage from it.
   */
  public ActivityGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDirection, ImageView ivLeft, ImageView ivRight,
      LinearLayout llTitle, TextView tvEdit, TextView tvPageNum, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDirection = ivDirection;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.tvEdit = tvEdit;
    this.tvPageNum = tvPageNum;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. When attachToRoot
    // is true, root must be the container to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_image, null, false, component);
  }

  public static ActivityGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id. The cast assumes the view was inflated from
    // activity_gallery_image.
    return (ActivityGalleryImageBinding)bind(component, view, R.layout.activity_gallery_image);
  }
}
