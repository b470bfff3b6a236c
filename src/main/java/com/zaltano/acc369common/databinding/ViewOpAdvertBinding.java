/*
 * Typed handle for the view_op_advert layout as a ViewDataBinding with fields for the dot row, the
 * RelativeLayout and the ViewFlipper, and no bindable variables. Each static bind and inflate
 * overload that takes no component fills in DataBindingUtil's default one and delegates to its
 * sibling. The last step is the base class's bind or inflateInternal with R.layout.view_op_advert,
 * whose result is cast to this type. The concrete work of mapping views and tracking rebinds lives
 * in the Impl subclass.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewOpAdvertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final RelativeLayout rlOpAdvert;

  @NonNull
  public final ViewFlipper vfOpAdvert;

  /**
   * _localFieldCount goes to the base class unchanged; the three views arrive already mapped from
   * the layout by the subclass.
   */
  public ViewOpAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDot, RelativeLayout rlOpAdvert, ViewFlipper vfOpAdvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDot = llDot;
    this.rlOpAdvert = rlOpAdvert;
    this.vfOpAdvert = vfOpAdvert;
  }

  public static ViewOpAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class resolves the binding made for view_op_advert before
    // the cast.
    return (ViewOpAdvertBinding)bind(component, view, R.layout.view_op_advert);
  }

  @NonNull
  public static ViewOpAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOpAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged; with attachToRoot true the inflated tree is
    // added to root.
    return (ViewOpAdvertBinding)inflateInternal(inflater, R.layout.view_op_advert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOpAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() later.
    return (ViewOpAdvertBinding)inflateInternal(inflater, R.layout.view_op_advert, null, false, component);
  }
}
