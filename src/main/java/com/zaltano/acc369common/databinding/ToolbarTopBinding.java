/*
 * Exposes the toolbar_top layout as eleven typed view references plus one bindable title string,
 * built on the data binding library's ViewDataBinding. A subclass passes the looked-up views to
 * the constructor and decides what setTitle does. getTitle only reads back the stored mTitle. The
 * inflate overloads attach the result to a parent or return a detached root, and the bind
 * overloads wrap an already inflated view. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CircleImageView;

public abstract class ToolbarTopBinding extends ViewDataBinding {
  /**
   * Typed as the framework module's CircleImageView, unlike the platform ImageViews beside it, so
   * a different view class at this id fails at the cast in the subclass.
   */
  @NonNull
  public final CircleImageView civLeft;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The subclass fills this from slot 0 of its bindings array, which is the layout's root view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  /**
   * Written by setTitle and read by getTitle. It is null until a title is set, and it is public,
   * so it can also be assigned directly without going through setTitle.
   */
  @Bindable
  public String mTitle;

  /**
   * Parameters run in alphabetical field order. Several share a type, so a subclass that swaps two
   * of them still compiles.
   */
  public ToolbarTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civLeft, ImageView ivLeft, ImageView ivMiddle, ImageView ivRight,
      LinearLayout llLeft, LinearLayout llMiddle, LinearLayout llRight, Toolbar toolbar,
      TextView tvLeft, TextView tvMiddle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLeft = civLeft;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.toolbar = toolbar;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  /**
   * Abstract, so the subclass decides how storing a title relates to pending bindings; setVariable
   * routes the title variable id here.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar_top with the given parent and flag and returns the
    // binding for it.
    return ViewDataBinding.<ToolbarTopBinding>inflateInternal(inflater, R.layout.toolbar_top, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root stays detached and the caller must add it to a parent.
    return ViewDataBinding.<ToolbarTopBinding>inflateInternal(inflater, R.layout.toolbar_top, null, false, component);
  }

  public static ToolbarTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_top.
    return (ToolbarTopBinding)bind(component, view, R.layout.toolbar_top);
  }
}
