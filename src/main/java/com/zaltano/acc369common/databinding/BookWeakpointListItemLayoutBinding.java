/*
 * Abstract data-binding base that exposes the five views of the weak-point list item layout as
 * fields and offers static ways to obtain a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with book_weakpoint_list_item_layout, and every bind overload
 * ends in ViewDataBinding.bind. When the caller gives no component, both use DataBindingUtil's
 * default component. A subclass supplies the views through the constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class BookWeakpointListItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRightAccuracy;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes up to
   * ViewDataBinding unchanged; the views are stored as given.
   */
  public BookWeakpointListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, RelativeLayout rlItem, TextView tvQuestionCount,
      TextView tvRightAccuracy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rlItem = rlItem;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRightAccuracy = tvRightAccuracy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookWeakpointListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() as the component, with no root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the component to the default and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static BookWeakpointListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, and the cast relies on that layout resolving to a binding of this
   * type.
   */
  @Deprecated
  @NonNull
  public static BookWeakpointListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BookWeakpointListItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.book_weakpoint_list_item_layout, root, attachToRoot, component)
      ;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static BookWeakpointListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BookWeakpointListItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.book_weakpoint_list_item_layout, null, false, component)
      ;
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static BookWeakpointListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id; the cast relies on the view having
   * been inflated from that layout.
   */
  @Deprecated
  public static BookWeakpointListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookWeakpointListItemLayoutBinding)bind(component, view, com.zaltano.acc369common.R.layout.book_weakpoint_list_item_layout);
  }
}
