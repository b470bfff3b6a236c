/*
 * Declares the data-binding class for k12_answer_card_dialog_layout, with fields for the submit
 * button, content and back containers, question button row, scroll view and title. Each static
 * factory hands the layout id to the androidx data binding library. The library creates the
 * concrete subclass registered for that layout, which fills these fields through the constructor.
 * The overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class K12AnswerCardDialogLayoutBinding extends ViewDataBinding {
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
   * Called by the concrete subclass. _localFieldCount tells the base class how many observable
   * fields it tracks, and the view arguments become the fields unchanged.
   */
  public K12AnswerCardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnswersSubmit, LinearLayout flContent, LinearLayout llBackLayout,
      LinearLayout llQuestionButton, ScrollView svAnswerCard, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswersSubmit = btnAnswersSubmit;
    this.flContent = flContent;
    this.llBackLayout = llBackLayout;
    this.llQuestionButton = llQuestionButton;
    this.svAnswerCard = svAnswerCard;
    this.title = title;
  }

  @NonNull
  public static K12AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static K12AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachment is left to the library, which attaches to root
    // only when attachToRoot is true.
    return ViewDataBinding.<K12AnswerCardDialogLayoutBinding>inflateInternal(inflater, R.layout.k12_answer_card_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static K12AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static K12AnswerCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with false, so the tree is built standalone and not attached.
    return ViewDataBinding.<K12AnswerCardDialogLayoutBinding>inflateInternal(inflater, R.layout.k12_answer_card_dialog_layout, null, false, component);
  }

  public static K12AnswerCardDialogLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static K12AnswerCardDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the concrete binding registered for this layout; the
    // cast narrows the library's general result to this type.
    return (K12AnswerCardDialogLayoutBinding)bind(component, view, R.layout.k12_answer_card_dialog_layout);
  }
}
