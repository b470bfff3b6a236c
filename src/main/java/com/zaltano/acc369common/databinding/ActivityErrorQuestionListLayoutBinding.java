/*
 * Typed view references for activity_error_question_list_layout with no bindable variables, so the
 * binding serves only as a view lookup. The views are a refresh container, a recycler widget, a
 * movable btnChosed layout and a tvSum label. The inflate and bind factories hand off to
 * ViewDataBinding, which creates the concrete subclass for this layout id. Callers fill and wire
 * these views themselves.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MovableLinearLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityErrorQuestionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MovableLinearLayout btnChosed;

  /**
   * Cast by the subclass from binding slot 2.
   */
  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvSum;

  /**
   * The views arrive in the order the subclass casts them from its slots; the local field count
   * passed there is 0.
   */
  public ActivityErrorQuestionListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MovableLinearLayout btnChosed,
      MultipleStatusRecycleRecylerview recycler, SmartRefreshLayout smartLayout, TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChosed = btnChosed;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tvSum = tvSum;
  }

  @NonNull
  public static ActivityErrorQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityErrorQuestionListLayoutBinding>inflateInternal(inflater, R.layout.activity_error_question_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached.
    return ViewDataBinding.<ActivityErrorQuestionListLayoutBinding>inflateInternal(inflater, R.layout.activity_error_question_list_layout, null, false, component);
  }

  public static ActivityErrorQuestionListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorQuestionListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be an inflated activity_error_question_list_layout, since that layout
    // id drives the lookup.
    return (ActivityErrorQuestionListLayoutBinding)bind(component, view, R.layout.activity_error_question_list_layout);
  }
}
