/*
 * Declares the data-binding holder for the popup_string_list layout, with the same four view
 * fields and entry points as the simple list binding but tied to R.layout.popup_string_list. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that resource, and bind casts the
 * library's result. The class is abstract, so instances come only from those library calls.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class PopupStringListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llPopupMenu;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewLine;

  /**
   * The fields are assigned once here from views the caller has already resolved, and none are
   * looked up later.
   */
  public PopupStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llPopupMenu, RecyclerView rvList, View viewHolder, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopupMenu = llPopupMenu;
    this.rvList = rvList;
    this.viewHolder = viewHolder;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PopupStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like LayoutInflater.inflate with root and attachToRoot, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static PopupStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStringListBinding>inflateInternal(inflater, R.layout.popup_string_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and inflated without parent layout
    // params.
    return ViewDataBinding.<PopupStringListBinding>inflateInternal(inflater, R.layout.popup_string_list, null, false, component);
  }

  public static PopupStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStringListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by this layout id, so the view must have been inflated from
    // popup_string_list for the cast to succeed.
    return (PopupStringListBinding)bind(component, view, R.layout.popup_string_list);
  }
}
