/*
 * Declares the data-binding class for k12_answer_card_dialog_no_score_layout, exposing its submit
 * button, content and back containers, question button row, scroll view and title as fields. The
 * static inflate and bind factories all resolve to the data binding library with this layout id.
 * The library builds the concrete subclass registered for the layout, and that subclass fills the
 * fields through the constructor. The component-free overloads pass DataBindingUtil's default
 * component.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class K12AnswerCardDialogNoScoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnswersSubmit;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llQuestionButton;

  @NonNull
  public final ScrollView svAnswerCard;

  @NonNull
  public final TextView title;

  /**
   * Invoked by the concrete subclass. The first three arguments go to the base class, and the
   * views are stored as the fields without further checks.
   */
  public K12AnswerCardDialogNoScoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAnswersSubmit, LinearLayout flContent,
      LinearLayout llBackLayout, LinearLayout llQuestionButton, ScrollView svAnswerCard,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswersSubmit = btnAnswersSubmit;
    this.flContent = flContent;
    this.llBackLayout = llBackLayout;
    this.llQuestionButton = llQuestionButton;
    this.svAnswerCard = svAnswerCard;
    this.title = title;
  }

  @NonNull
  public static K12AnswerCardDialogNoScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers avoid the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static K12AnswerCardDialogNoScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library attaches to root only when attachToRoot is true; otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<K12AnswerCardDialogNoScoreLayoutBinding>inflateInternal(inflater, R.layout.k12_answer_card_dialog_no_score_layout, root, attachToRoot, component);
  }

  @NonNull
  public static K12AnswerCardDialogNoScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static K12AnswerCardDialogNoScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false builds the tree standalone.
    return ViewDataBinding.<K12AnswerCardDialogNoScoreLayoutBinding>inflateInternal(inflater, R.layout.k12_answer_card_dialog_no_score_layout, null, false, component);
  }

  public static K12AnswerCardDialogNoScoreLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static K12AnswerCardDialogNoScoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the concrete binding from this layout id; the cast narrows its general
    // return type.
    return (K12AnswerCardDialogNoScoreLayoutBinding)bind(component, view, R.layout.k12_answer_card_dialog_no_score_layout);
  }
}
