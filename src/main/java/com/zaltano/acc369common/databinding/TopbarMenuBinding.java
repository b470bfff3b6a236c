/*
 * Declares typed references to the sixteen views of the topbar_menu layout for the data binding
 * library, with no bindable variables. A subclass supplies the views through the constructor. The
 * inflate overloads create the layout attached or detached through inflateInternal, and the bind
 * overloads wrap an already inflated view by layout id. Overloads without a component pass
 * DataBindingUtil's default component, and those that take a component are deprecated.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class TopbarMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flTopbar;

  @NonNull
  public final ImageButton ibtnLeft;

  @NonNull
  public final ImageButton ibtnRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final LinearLayout llViewTextRight;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topbarLine;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightText;

  /**
   * Parameters follow alphabetical field order. Many share a type, so a subclass must pass each
   * view in exactly this position, because a swap still compiles.
   */
  public TopbarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flTopbar, ImageButton ibtnLeft, ImageButton ibtnRight, ImageView ivLeft,
      ImageView ivRight, ImageView ivRightImg, LinearLayout llLeft, LinearLayout llMiddle,
      LinearLayout llRight, LinearLayout llTopbar, LinearLayout llViewTextRight, View topbarLine,
      TextView tvLeft, TextView tvMenuTitle, TextView tvRight, TextView tvRightText) {
    // The local field count goes straight to ViewDataBinding; this class tracks nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopbar = flTopbar;
    this.ibtnLeft = ibtnLeft;
    this.ibtnRight = ibtnRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightImg = ivRightImg;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.llTopbar = llTopbar;
    this.llViewTextRight = llViewTextRight;
    this.topbarLine = topbarLine;
    this.tvLeft = tvLeft;
    this.tvMenuTitle = tvMenuTitle;
    this.tvRight = tvRight;
    this.tvRightText = tvRightText;
  }

  @NonNull
  public static TopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.topbar_menu and returns the binding created for that
    // layout.
    return ViewDataBinding.<TopbarMenuBinding>inflateInternal(inflater, R.layout.topbar_menu, root, attachToRoot, component);
  }

  @NonNull
  public static TopbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached; the caller must add it to a view tree.
    return ViewDataBinding.<TopbarMenuBinding>inflateInternal(inflater, R.layout.topbar_menu, null, false, component);
  }

  public static TopbarMenuBinding bind(@NonNull View view) {
    // Passes the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from topbar_menu; the base bind finds the binding by
    // that layout id.
    return (TopbarMenuBinding)bind(component, view, R.layout.topbar_menu);
  }
}
