/*
 * Declares an abstract data-binding type for the smart question list item layout that exposes
 * eleven typed views and offers static factories to inflate the layout or bind an existing view.
 * The overloads without a component forward the default binding component to the overloads that
 * take one. Those overloads pass the item layout resource to ViewDataBinding.inflateInternal or
 * bind. A subclass receives every view in its constructor, and each final field keeps that
 * reference for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * The views include four EditText fields: answerInput, scoreInput, noteInput and answerEdit. Each
 * is a separate final reference that is set only from its own constructor argument.
 */
public abstract class AdapterSmartQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RelativeLayout questionRow;

  @NonNull
  public final EditText scoreInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final EditText answerEdit;

  /**
   * The view arguments must arrive in this exact order. Two arguments of the same type, such as
   * answerInput and answerEdit, are swapped silently if a caller gets the order wrong.
   */
  public AdapterSmartQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, EditText answerInput, TextView scoreText,
      RelativeLayout questionRow, EditText scoreInput, TextView titleText, EditText noteInput,
      TextView hintText, LinearLayout actionBar, TextView footerText, EditText answerEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.answerInput = answerInput;
    this.scoreText = scoreText;
    this.questionRow = questionRow;
    this.scoreInput = scoreInput;
    this.titleText = titleText;
    this.noteInput = noteInput;
    this.hintText = hintText;
    this.actionBar = actionBar;
    this.footerText = footerText;
    this.answerEdit = answerEdit;
  }

  @NonNull
  public static AdapterSmartQuestionItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSmartQuestionItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, so the inflated item has no layout params from
    // a parent until a caller adds it to one.
    return ViewDataBinding.<AdapterSmartQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_smart_question_item, null, false, component);
  }

  @NonNull
  public static AdapterSmartQuestionItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSmartQuestionItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is passed, the layout inflater uses it for the root's layout params. The root is
    // added to parent only when attachToParent is true.
    return ViewDataBinding.<AdapterSmartQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_smart_question_item, parent, attachToParent, component);
  }

  public static AdapterSmartQuestionItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSmartQuestionItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from the question item layout, since bind resolves the
    // binding for that layout resource.
    return (AdapterSmartQuestionItemBinding)bind(component, view, R.layout.adapter_smart_question_item);
  }
}
