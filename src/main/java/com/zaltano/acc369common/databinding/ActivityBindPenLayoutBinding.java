/*
 * Holds the three view handles of the activity_bind_pen_layout layout and the static factories
 * that produce them: an ImageView, a ListView and a LinearLayout. The inflate overloads inflate
 * R.layout.activity_bind_pen_layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an already inflated view. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take a component. ActivityBindPenLayoutBindingImpl sets the
 * fields once in its constructor.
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
 * Abstract binding for R.layout.activity_bind_pen_layout. Each public field holds one view of that layout.
 */
public abstract class ActivityBindPenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivScan;

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.LinearLayout llButton;

  /**
   * The argument order must match ActivityBindPenLayoutBindingImpl, which passes slots 1, 2 and 3
   * in that order.
   */
  protected ActivityBindPenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivScan,
      android.widget.ListView listView,
      android.widget.LinearLayout llButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.listView = listView;
    this.llButton = llButton;
  }

  @NonNull
  public static ActivityBindPenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPenLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_pen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the view comes back unattached.
    return ViewDataBinding.<ActivityBindPenLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_pen_layout, null, false, component);
  }

  public static ActivityBindPenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the cast gives callers the
    // three view fields.
    return (ActivityBindPenLayoutBinding) bind(component, view, R.layout.activity_bind_pen_layout);
  }
}
