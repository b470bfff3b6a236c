/*
 * Holds typed references to the views of the answer-card dialog layout and creates or attaches
 * that layout through static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout resource
 * to ViewDataBinding.inflateInternal. The bind overloads do the same for a view that is already
 * inflated, and subclasses supply the concrete views to the constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class CommonDialogAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnswersSubmit;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llChapterButtons;

  @NonNull
  public final LinearLayout llQuestionButton;

  @NonNull
  public final RelativeLayout rlTopData;

  @NonNull
  public final ScrollView svAnswerCard;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvJobCardName;

  /**
   * Each view argument is stored as given in its public final field, so the caller decides which
   * view fills each field, and the local field count goes to ViewDataBinding for observable
   * tracking.
   */
  public CommonDialogAnswerCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAnswersSubmit, Button btnLeft, Button btnRight,
      FrameLayout flContent, LinearLayout llChapterButtons, LinearLayout llQuestionButton,
      RelativeLayout rlTopData, ScrollView svAnswerCard, TextView tvAllScore,
      TextView tvJobCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswersSubmit = btnAnswersSubmit;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flContent = flContent;
    this.llChapterButtons = llChapterButtons;
    this.llQuestionButton = llQuestionButton;
    this.rlTopData = rlTopData;
    this.svAnswerCard = svAnswerCard;
    this.tvAllScore = tvAllScore;
    this.tvJobCardName = tvJobCardName;
  }

  @NonNull
  public static CommonDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflation, so with attachToRoot true the inflated tree
    // is added to root.
    return ViewDataBinding.<CommonDialogAnswerCardBinding>inflateInternal(inflater, R.layout.common_dialog_answer_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommonDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonDialogAnswerCardBinding>inflateInternal(inflater, R.layout.common_dialog_answer_card, null, false, bindingComponent);
  }

  public static CommonDialogAnswerCardBinding bind(@NonNull View view) {
    // Expects a view inflated from common_dialog_answer_card, because the binding is looked up for
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogAnswerCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonDialogAnswerCardBinding)bind(bindingComponent, view, R.layout.common_dialog_answer_card);
  }
}
