/*
 * Abstract data-binding class for the answer_card_dialog_layout layout, exposing twelve views: a
 * submit button, three LinearLayouts and eight TextViews. A subclass passes the views to the
 * constructor after mapping them. The static inflate and bind overloads all delegate to
 * ViewDataBinding with this layout's ID. The overloads that have no component argument substitute
 * DataBindingUtil.getDefaultComponent() and then call their deprecated counterparts.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AnswerCardDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSumbitAnswer;

  @NonNull
  public final LinearLayout llAnswerCardButtonLayout;

  @NonNull
  public final LinearLayout llAnswerCardReport;

  @NonNull
  public final LinearLayout llQuestionButton;

  @NonNull
  public final TextView paperNameAnalysis;

  @NonNull
  public final TextView paperNameNoAnalysis;

  @NonNull
  public final TextView tvAnswerTimeCount;

  @NonNull
  public final TextView tvQuestionGetObjectScoreCount;

  @NonNull
  public final TextView tvQuestionGetScoreCount;

  @NonNull
  public final TextView tvQuestionGetSubjectScoreCount;

  @NonNull
  public final TextView tvQuestionScoreCount;

  @NonNull
  public final TextView tvQuestionTypeCount;

  /**
   * After the three framework values, the views arrive in the same alphabetical order as the
   * fields. A change to this parameter list must be matched in the subclass's super call, or a
   * view of the same type could land in the wrong field.
   */
  public AnswerCardDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSumbitAnswer, LinearLayout llAnswerCardButtonLayout,
      LinearLayout llAnswerCardReport, LinearLayout llQuestionButton, TextView paperNameAnalysis,
      TextView paperNameNoAnalysis, TextView tvAnswerTimeCount,
      TextView tvQuestionGetObjectScoreCount, TextView tvQuestionGetScoreCount,
      TextView tvQuestionGetSubjectScoreCount, TextView tvQuestionScoreCount,
      TextView tvQuestionTypeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSumbitAnswer = btnSumbitAnswer;
    this.llAnswerCardButtonLayout = llAnswerCardButtonLayout;
    this.llAnswerCardReport = llAnswerCardReport;
    this.llQuestionButton = llQuestionButton;
    this.paperNameAnalysis = paperNameAnalysis;
    this.paperNameNoAnalysis = paperNameNoAnalysis;
    this.tvAnswerTimeCount = tvAnswerTimeCount;
    this.tvQuestionGetObjectScoreCount = tvQuestionGetObjectScoreCount;
    this.tvQuestionGetScoreCount = tvQuestionGetScoreCount;
    this.tvQuestionGetSubjectScoreCount = tvQuestionGetSubjectScoreCount;
    this.tvQuestionScoreCount = tvQuestionScoreCount;
    this.tvQuestionTypeCount = tvQuestionTypeCount;
  }

  @NonNull
  public static AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload so that inflation runs in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding the framework creates for this layout ID.
    return ViewDataBinding.<AnswerCardDialogLayoutBinding>inflateInternal(inflater, R.layout.answer_card_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached, parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root receives no layout parameters from a
    // container.
    return ViewDataBinding.<AnswerCardDialogLayoutBinding>inflateInternal(inflater, R.layout.answer_card_dialog_layout, null, false, component);
  }

  public static AnswerCardDialogLayoutBinding bind(@NonNull View view) {
    // This binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerCardDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the framework maps answer_card_dialog_layout to a subclass of this
    // type.
    return (AnswerCardDialogLayoutBinding)bind(component, view, R.layout.answer_card_dialog_layout);
  }
}
