/*
 * Declares the typed view references and the bindable question for the question item layout, plus
 * static factories that inflate R.layout.view_select_question_item or bind an existing view. The
 * question is held in the public mQuestion field. setQuestion is abstract, so an implementing
 * subclass decides how the question is stored and applied. getQuestion only reads the field, so it
 * returns whatever was stored there, or null before anything is. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package app.databinding;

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

import com.view.MP3RecordView;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewSelectQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final MP3RecordView recordView;

  @Bindable
  public Question mQuestion;

  /**
   * Takes thirteen views in a fixed order: five LinearLayouts, a ScrollView, six TextViews and
   * then the MP3RecordView. Subclasses must pass them in this order.
   */
  public ViewSelectQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionsLayout, LinearLayout answerLayout, LinearLayout analysisLayout,
      LinearLayout imageLayout, LinearLayout audioLayout, ScrollView contentScrollView,
      TextView titleText, TextView optionText, TextView scoreText, TextView typeText,
      TextView difficultyText, TextView tipText, MP3RecordView recordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsLayout = optionsLayout;
    this.answerLayout = answerLayout;
    this.analysisLayout = analysisLayout;
    this.imageLayout = imageLayout;
    this.audioLayout = audioLayout;
    this.contentScrollView = contentScrollView;
    this.titleText = titleText;
    this.optionText = optionText;
    this.scoreText = scoreText;
    this.typeText = typeText;
    this.difficultyText = difficultyText;
    this.tipText = tipText;
    this.recordView = recordView;
  }

  /**
   * The base class only declares this method, so how the question reaches the views is left to the
   * implementation.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ViewSelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component, so callers never pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false. When root is given but not attached, it
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSelectQuestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_question_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is returned detached.
    return (ViewSelectQuestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_question_item, null, false, component);
  }

  public static ViewSelectQuestionItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view is expected to come from view_select_question_item.
    return (ViewSelectQuestionItemBinding)bind(component, view, R.layout.view_select_question_item);
  }
}
