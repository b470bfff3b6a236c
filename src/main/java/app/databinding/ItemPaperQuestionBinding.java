/*
 * Declares the view fields and the bindable question variable of view_select_question_item3, plus
 * static helpers that inflate that layout or attach to an existing view. The generated subclass
 * passes the found views to the protected constructor. setQuestion is left abstract for that
 * subclass, and getQuestion returns whatever mQuestion holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.view_select_question_item3. Each public field holds one view of that layout.
 */
public abstract class ItemPaperQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView choiceButton;

  @NonNull
  public final android.widget.LinearLayout difficultyRatingBar;

  /**
   * childQuestionLayout and questionLayout share the InterceptLinearLayout type, so only their
   * position in the constructor tells them apart.
   */
  @NonNull
  public final com.zaltano.acc369common.ui.InterceptLinearLayout childQuestionLayout;

  @NonNull
  public final android.widget.LinearLayout llChoice;

  @NonNull
  public final android.widget.LinearLayout llMainPaper;

  @NonNull
  public final android.widget.LinearLayout optionLayout;

  @NonNull
  public final com.zaltano.acc369common.ui.InterceptLinearLayout questionLayout;

  @NonNull
  public final android.widget.TextView paperCountText;

  @NonNull
  public final com.zaltano.smartscool.k12_teacher.widget.SimpleRateView rateView;

  @NonNull
  public final android.widget.ScrollView scrollViewMain;

  @NonNull
  public final android.widget.TextView questionNameText;

  @NonNull
  public final android.widget.TextView addButton;

  @NonNull
  public final android.webkit.WebView contentWebView;

  /**
   * Protected and bindable, so only subclasses write it. It stays null until a question is stored.
   */
  @Bindable
  protected com.zaltano.acc369common.model.bean.Question mQuestion;

  /**
   * Thirteen views are assigned in parameter order. Four LinearLayout and three TextView
   * parameters share types, so a swapped argument still compiles and binds the wrong view.
   */
  protected ItemPaperQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView choiceButton,
      android.widget.LinearLayout difficultyRatingBar,
      com.zaltano.acc369common.ui.InterceptLinearLayout childQuestionLayout,
      android.widget.LinearLayout llChoice,
      android.widget.LinearLayout llMainPaper,
      android.widget.LinearLayout optionLayout,
      com.zaltano.acc369common.ui.InterceptLinearLayout questionLayout,
      android.widget.TextView paperCountText,
      com.zaltano.smartscool.k12_teacher.widget.SimpleRateView rateView,
      android.widget.ScrollView scrollViewMain,
      android.widget.TextView questionNameText,
      android.widget.TextView addButton,
      android.webkit.WebView contentWebView) {
    // The local field count from the subclass sizes the listener slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceButton = choiceButton;
    this.difficultyRatingBar = difficultyRatingBar;
    this.childQuestionLayout = childQuestionLayout;
    this.llChoice = llChoice;
    this.llMainPaper = llMainPaper;
    this.optionLayout = optionLayout;
    this.questionLayout = questionLayout;
    this.paperCountText = paperCountText;
    this.rateView = rateView;
    this.scrollViewMain = scrollViewMain;
    this.questionNameText = questionNameText;
    this.addButton = addButton;
    this.contentWebView = contentWebView;
  }

  /**
   * Abstract here: the concrete subclass decides how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setQuestion(@Nullable com.zaltano.acc369common.model.bean.Question question);

  @Nullable
  public com.zaltano.acc369common.model.bean.Question getQuestion() {
    // Returns the field as it is, null when nothing was stored.
    return mQuestion;
  }

  @NonNull
  public static ItemPaperQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params, not as a parent.
    return ViewDataBinding.<ItemPaperQuestionBinding>inflateInternal(inflater, R.layout.view_select_question_item3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view's layout_ attributes get no layout params until it is added to
    // one.
    return ViewDataBinding.<ItemPaperQuestionBinding>inflateInternal(inflater, R.layout.view_select_question_item3, null, false, component);
  }

  public static ItemPaperQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view already belongs to another layout's binding.
    return (ItemPaperQuestionBinding) bind(component, view, R.layout.view_select_question_item3);
  }
}
