/*
 * Abstract data binding for the view_question_type layout, exposing its six views as final fields
 * that are set once by the constructor. ViewQuestionTypeBindingImpl supplies the concrete object:
 * it maps views to slots and passes them to this constructor. Each static inflate and bind
 * overload routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * The overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.WrapContentGridView;

import androidx.databinding.DataBindingUtil;

public abstract class ViewQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentGridView gvQuestionButton;

  @NonNull
  public final ImageView ivExcMak;

  @NonNull
  public final LinearLayout llQuestionTypeItem;

  @NonNull
  public final TextView tvDeductScore;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewQuestionTypeBindingImpl passes 0. The view arguments come from the subclass's slot array.
   */
  public ViewQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentGridView gvQuestionButton, ImageView ivExcMak, LinearLayout llQuestionTypeItem,
      TextView tvDeductScore, TextView tvQuestionNum, TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvQuestionButton = gvQuestionButton;
    this.ivExcMak = ivExcMak;
    this.llQuestionTypeItem = llQuestionTypeItem;
    this.tvDeductScore = tvDeductScore;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static ViewQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last set on DataBindingUtil, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is mapped to a ViewQuestionTypeBinding subclass.
    // Passing true for attachToRoot needs a non-null root.
    return (ViewQuestionTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_question_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, using the given component.
    return (ViewQuestionTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_question_type, null, false, component);
  }

  public static ViewQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id, and casts the result
    // to this type.
    return (ViewQuestionTypeBinding)bind(component, view, R.layout.view_question_type);
  }
}
