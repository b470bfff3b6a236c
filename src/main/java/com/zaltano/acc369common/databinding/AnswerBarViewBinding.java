/*
 * Abstract data-binding class for the answer_bar_view layout, exposing its single CustomBarView.
 * Every static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's ID. The overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements the rebind logic.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.widget.CustomBarView;

import androidx.databinding.DataBindingUtil;

public abstract class AnswerBarViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomBarView barView;

  /**
   * _localFieldCount is the number of observable fields the framework tracks for this binding. The
   * subclass passes 0 because the layout observes nothing.
   */
  public AnswerBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBarView barView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
  }

  @NonNull
  public static AnswerBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and the framework builds the concrete binding for
    // R.layout.answer_bar_view.
    return ViewDataBinding.<AnswerBarViewBinding>inflateInternal(inflater, R.layout.answer_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnswerBarViewBinding>inflateInternal(inflater, R.layout.answer_bar_view, null, false, component);
  }

  public static AnswerBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the cast depends on the framework mapping this
    // layout ID to a subclass of this type.
    return (AnswerBarViewBinding)bind(component, view, R.layout.answer_bar_view);
  }
}
