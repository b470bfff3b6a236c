/*
 * Abstract binding holder for layout popup_window_correct_error_student, exposing a close
 * ImageView, a MultipleStatusRecycleRecylerview named list, a RadioGroup and three RadioButtons.
 * The subclass finds these views and hands them to the constructor, which stores them in final
 * fields. Each inflate overload ends in inflateInternal with this layout id. Each bind overload
 * goes through ViewDataBinding.bind with the same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class PopupWindowCorrectErrorStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final MultipleStatusRecycleRecylerview list;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * The arguments must be the views from this layout in the order shown; _localFieldCount is how
   * many observable fields the subclass watches.
   */
  public PopupWindowCorrectErrorStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, MultipleStatusRecycleRecylerview list,
      RadioGroup radioGroup, RadioButton rb1, RadioButton rb2, RadioButton rb3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.list = list;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
  }

  @NonNull
  public static PopupWindowCorrectErrorStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowCorrectErrorStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; otherwise root, if not null, only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCorrectErrorStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument routes end here, and the layout id decides which concrete binding comes
    // back, so the cast type must match it.
    return ViewDataBinding.<PopupWindowCorrectErrorStudentBinding>inflateInternal(inflater, R.layout.popup_window_correct_error_student, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupWindowCorrectErrorStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the result is always a detached view tree.
    return ViewDataBinding.<PopupWindowCorrectErrorStudentBinding>inflateInternal(inflater, R.layout.popup_window_correct_error_student, null, false, component);
  }

  public static PopupWindowCorrectErrorStudentBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of popup_window_correct_error_student.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCorrectErrorStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from a different layout yields another binding type, so this cast would
    // fail.
    return (PopupWindowCorrectErrorStudentBinding)bind(component, view, R.layout.popup_window_correct_error_student);
  }
}
