/*
 * Declares the data-binding base for one question item in an exercise book list, exposing its
 * state icon and text, question-type and class-rate text, button and choice containers, a web view
 * for the question title, and an InterceptLinearLayout around the child question title. It
 * declares no bindable variables, so callers fill these views directly. The static inflate and
 * bind overloads either pass in the default binding component or take one explicitly, and cast the
 * result obtained for the adapter_excercise_book_question_item layout to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.InterceptLinearLayout;

import androidx.databinding.DataBindingUtil;

/**
 * Callers use this type; the layout resource decides which concrete subclass is created.
 */
public abstract class AdapterExcerciseBookQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCorrectedState;

  @NonNull
  public final LinearLayout llButton;

  /**
   * A custom LinearLayout subclass from the app's ui package, kept here with its own type.
   */
  @NonNull
  public final InterceptLinearLayout llChildQuestionTitle;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llMainPaper;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final TextView tvClassRightRate;

  @NonNull
  public final TextView tvCorrectedState;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * The question title is shown in a WebView rather than in a TextView.
   */
  @NonNull
  public final WebView wvQuestionTitle;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  public AdapterExcerciseBookQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCorrectedState, LinearLayout llButton,
      InterceptLinearLayout llChildQuestionTitle, LinearLayout llChoice, LinearLayout llMainPaper,
      LinearLayout llQuestionContainer, TextView tvClassRightRate, TextView tvCorrectedState,
      TextView tvQuestionType, WebView wvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrectedState = ivCorrectedState;
    this.llButton = llButton;
    this.llChildQuestionTitle = llChildQuestionTitle;
    this.llChoice = llChoice;
    this.llMainPaper = llMainPaper;
    this.llQuestionContainer = llQuestionContainer;
    this.tvClassRightRate = tvClassRightRate;
    this.tvCorrectedState = tvCorrectedState;
    this.tvQuestionType = tvQuestionType;
    this.wvQuestionTitle = wvQuestionTitle;
  }

  @NonNull
  public static AdapterExcerciseBookQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that any app-wide DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterExcerciseBookQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterExcerciseBookQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout id;
    // the cast relies on that binding extending this class.
    return (AdapterExcerciseBookQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_excercise_book_question_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterExcerciseBookQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return (AdapterExcerciseBookQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_excercise_book_question_item, null, false, component);
  }

  public static AdapterExcerciseBookQuestionItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from adapter_excercise_book_question_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExcerciseBookQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create; the view must come from that layout for
    // the cast to hold.
    return (AdapterExcerciseBookQuestionItemBinding)bind(component, view, R.layout.adapter_excercise_book_question_item);
  }
}
