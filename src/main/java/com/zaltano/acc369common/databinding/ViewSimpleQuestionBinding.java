/*
 * Abstract data binding for the view_simple_question layout. It holds ten views as final fields
 * and one Question variable, mQuestion, marked @Bindable. Subclasses must implement setQuestion;
 * getQuestion simply reads the field. Each static inflate and bind overload routes to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;

import androidx.databinding.DataBindingUtil;

public abstract class ViewSimpleQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final LinearLayout llMainPaper;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQuestionDifficulty;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReplace;

  /**
   * Null until a value is assigned, either through setQuestion or directly, since the field is
   * public.
   */
  @Bindable
  public Question mQuestion;

  /**
   * Stores each view reference once. _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields the subclass tracks.
   */
  public ViewSimpleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton, LinearLayout llChildren, LinearLayout llMainPaper,
      LinearLayout llQuestionContainer, ScrollView scrollViewMain, TextView tvAdd,
      TextView tvDelete, TextView tvQuestionDifficulty, TextView tvQuestionType,
      TextView tvReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.llChildren = llChildren;
    this.llMainPaper = llMainPaper;
    this.llQuestionContainer = llQuestionContainer;
    this.scrollViewMain = scrollViewMain;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvQuestionDifficulty = tvQuestionDifficulty;
    this.tvQuestionType = tvQuestionType;
    this.tvReplace = tvReplace;
  }

  /**
   * Abstract, so how a Question reaches the views is left to the subclass.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ViewSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because view_simple_question is mapped to a ViewSimpleQuestionBinding
    // subclass.
    return (ViewSimpleQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_simple_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, using the given component.
    return (ViewSimpleQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_simple_question, null, false, component);
  }

  public static ViewSimpleQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimpleQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id, and casts the result to
    // this type.
    return (ViewSimpleQuestionBinding)bind(component, view, R.layout.view_simple_question);
  }
}
