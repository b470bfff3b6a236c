/*
 * Declares the views and three bindable variables of the binding_empty_view_join_class layout: a
 * click listener, a click text and a tip. The getters return the stored fields, and the matching
 * setters are abstract, left to a subclass. The static inflate and bind overloads mirror each
 * other: those without a component fill in the default DataBindingComponent, and every path ends
 * in inflateInternal or bind with R.layout.binding_empty_view_join_class.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class BindingEmptyViewJoinClassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvClick;

  /**
   * Holds the last value passed to setClickListener; getClickListener returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Same pattern for the click text, through setEmptyClickText and getEmptyClickText.
   */
  @Bindable
  public String mEmptyClickText;

  @Bindable
  public String mEmptyTip;

  public BindingEmptyViewJoinClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyView, TextView tvClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.tvClick = tvClick;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setEmptyClickText(@Nullable String emptyClickText);

  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getEmptyClickText() {
    return mEmptyClickText;
  }

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  @NonNull
  public static BindingEmptyViewJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingEmptyViewJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The binding is returned in both
    // cases.
    return ViewDataBinding.<BindingEmptyViewJoinClassBinding>inflateInternal(inflater, R.layout.binding_empty_view_join_class, root, attachToRoot, component);
  }

  @NonNull
  public static BindingEmptyViewJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingEmptyViewJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<BindingEmptyViewJoinClassBinding>inflateInternal(inflater, R.layout.binding_empty_view_join_class, null, false, component);
  }

  public static BindingEmptyViewJoinClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingEmptyViewJoinClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BindingEmptyViewJoinClassBinding)bind(component, view, R.layout.binding_empty_view_join_class);
  }
}
