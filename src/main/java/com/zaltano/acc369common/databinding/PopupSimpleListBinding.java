/*
 * Declares the data-binding holder for the popup_simple_list layout: four public view fields and
 * static inflate and bind entry points. Every entry point delegates to ViewDataBinding with the
 * popup_simple_list resource id. The class is abstract, and PopupSimpleListBindingImpl supplies
 * the concrete constructor that fills the fields from the mapped view tree.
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

public abstract class PopupSimpleListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llPopupMenu;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewLine;

  /**
   * The views arrive already resolved. _localFieldCount is the number of observable fields the
   * subclass tracks, and is passed straight to ViewDataBinding.
   */
  public PopupSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llPopupMenu, RecyclerView rvList, View viewHolder, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopupMenu = llPopupMenu;
    this.rvList = rvList;
    this.viewHolder = viewHolder;
    this.viewLine = viewLine;
  }

  /**
   * Routes through the component-only overload with the default component, so the result is
   * inflated without a parent.
   */
  @NonNull
  public static PopupSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_simple_list through the data-binding library and
    // returns its binding. root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<PopupSimpleListBinding>inflateInternal(inflater, R.layout.popup_simple_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSimpleListBinding>inflateInternal(inflater, R.layout.popup_simple_list, null, false, component);
  }

  public static PopupSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id, so the view must have been
    // inflated from popup_simple_list for the cast to hold.
    return (PopupSimpleListBinding)bind(component, view, R.layout.popup_simple_list);
  }
}
