/*
 * Holds the views of one question row layout and the question shown in it, and supplies the static
 * entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in the library with the same layout id, so each yields an
 * instance of this type tied to view_select_question_item2. The fourteen views are fixed at
 * construction. Only the question can change afterwards, through the abstract setter that a
 * concrete subclass provides.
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
 * Abstract binding for R.layout.view_select_question_item2. Each public field holds one view of that layout.
 */
public abstract class SelectQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout answerView;

  @NonNull
  public final com.zaltano.acc369common.ui.InterceptLinearLayout scoreView;

  @NonNull
  public final android.widget.LinearLayout llChoice;

  @NonNull
  public final android.widget.LinearLayout interceptContainer;

  @NonNull
  public final android.widget.LinearLayout optionsLayout;

  @NonNull
  public final com.zaltano.acc369common.ui.InterceptLinearLayout interceptLayout;

  @NonNull
  public final android.widget.ScrollView titleView;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvQuestionDetial;

  @NonNull
  public final android.widget.TextView analysisView;

  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final android.widget.TextView indexView;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected com.zaltano.acc369common.model.bean.Question question;

  /**
   * The argument order must match the order in which a subclass passes the views, because many
   * parameters share a type and a swap would still compile while filing views under the wrong
   * names.
   */
  protected SelectQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout answerView,
      com.zaltano.acc369common.ui.InterceptLinearLayout scoreView,
      android.widget.LinearLayout llChoice,
      android.widget.LinearLayout interceptContainer,
      android.widget.LinearLayout optionsLayout,
      com.zaltano.acc369common.ui.InterceptLinearLayout interceptLayout,
      android.widget.ScrollView titleView,
      android.widget.TextView tvAdd,
      android.widget.TextView tvDelete,
      android.widget.TextView tvQuestionDetial,
      android.widget.TextView analysisView,
      android.widget.TextView contentView,
      android.widget.TextView indexView,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
    this.scoreView = scoreView;
    this.llChoice = llChoice;
    this.interceptContainer = interceptContainer;
    this.optionsLayout = optionsLayout;
    this.interceptLayout = interceptLayout;
    this.titleView = titleView;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvQuestionDetial = tvQuestionDetial;
    this.analysisView = analysisView;
    this.contentView = contentView;
    this.indexView = indexView;
    this.webView = webView;
  }

  /**
   * Being abstract, it leaves the handling of the value, including what a null question does to
   * the shown content, to the concrete class.
   */
  public abstract void setQuestion(@Nullable com.zaltano.acc369common.model.bean.Question question);

  @Nullable
  public com.zaltano.acc369common.model.bean.Question getQuestion() {
    return question;
  }

  @NonNull
  public static SelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the library's default component; with attachToRoot false the root only lends
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it; the type
    // argument only shapes the return, so the id must stay the layout this class describes.
    return ViewDataBinding.<SelectQuestionItemBinding>inflateInternal(inflater, R.layout.view_select_question_item2, root, attachToRoot, component);
  }

  @NonNull
  public static SelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectQuestionItemBinding>inflateInternal(inflater, R.layout.view_select_question_item2, null, false, component);
  }

  /**
   * For a view already inflated from view_select_question_item2, for example by a list adapter; it
   * uses the default component, as the inflate overloads do.
   */
  public static SelectQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for the view against this layout id, and the
    // cast narrows its shared return type to this class.
    return (SelectQuestionItemBinding) bind(component, view, R.layout.view_select_question_item2);
  }
}
