/*
 * Abstract data-binding base for the question order item layout, exposing its single TextView as
 * tv. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * change_question_order_item, and the bind overloads funnel into ViewDataBinding.bind. Both
 * substitute DataBindingUtil's default component when none is passed.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ChangeQuestionOrderItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tv;

  /**
   * Stores the view handed over by the subclass; _localFieldCount goes up to ViewDataBinding
   * unchanged.
   */
  public ChangeQuestionOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ChangeQuestionOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with DataBindingUtil.getDefaultComponent() as the component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeQuestionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same call, with the component fixed to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form with an explicit component; root and attachToRoot reach inflateInternal exactly as given.
   */
  @Deprecated
  @NonNull
  public static ChangeQuestionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChangeQuestionOrderItemBinding)ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.change_question_order_item, root, attachToRoot, component)
      ;
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller attaches the root
   * itself.
   */
  @Deprecated
  @NonNull
  public static ChangeQuestionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChangeQuestionOrderItemBinding)ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.change_question_order_item, null, false, component)
      ;
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ChangeQuestionOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, and the cast assumes the view was inflated from
   * change_question_order_item.
   */
  @Deprecated
  public static ChangeQuestionOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeQuestionOrderItemBinding)bind(component, view, com.zaltano.acc369common.R.layout.change_question_order_item);
  }
}
