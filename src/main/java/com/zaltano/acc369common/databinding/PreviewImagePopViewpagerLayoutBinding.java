/*
 * Typed handle for preview_image_pop_viewpager_layout that exposes its ViewPager as vpContent. The
 * inflate and bind overloads differ only in parent, attachment and component, and each calls
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Abstract binding for R.layout.preview_image_pop_viewpager_layout. Each public field holds one view of that layout.
 */
public abstract class PreviewImagePopViewpagerLayoutBinding extends ViewDataBinding {
  /**
   * A non-null, final reference set once by the constructor; this class attaches no adapter or
   * listener to it.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * Subclasses pass in the ViewPager they found by id during mapping.
   */
  protected PreviewImagePopViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContent = vpContent;
  }

  /**
   * With attachToRoot true the layout joins root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static PreviewImagePopViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImagePopViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewImagePopViewpagerLayoutBinding>inflateInternal(inflater, R.layout.preview_image_pop_viewpager_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the result is detached.
   */
  @NonNull
  public static PreviewImagePopViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewImagePopViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PreviewImagePopViewpagerLayoutBinding>inflateInternal(inflater, R.layout.preview_image_pop_viewpager_layout, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component; the cast assumes the
   * mapper yields this layout's binding.
   */
  public static PreviewImagePopViewpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewImagePopViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewImagePopViewpagerLayoutBinding) bind(component, view, R.layout.preview_image_pop_viewpager_layout);
  }
}
