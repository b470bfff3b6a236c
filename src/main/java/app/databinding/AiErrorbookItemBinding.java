/*
 * Holds typed references to the views of the adapter_ai_errorbook_item layout and creates bindings
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind ends in ViewDataBinding.bind; the one-argument forms fill in DataBindingUtil's default
 * component. The data binding library picks the concrete subclass, which calls the constructor
 * with the looked-up views. Seven views are stored under two names each, so both names of a pair
 * always point to the same object. answerLayout and interceptLayout have one name each.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class AiErrorbookItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final InterceptLinearLayout interceptLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView analysisTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final WebView webView;

  /** The same view as titleTextView, under the name its screen reads. */
  @NonNull
  public final TextView answer;
  /** The same view as contentLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout llChoice;
  /** The same view as questionTextView, under the name its screen reads. */
  @NonNull
  public final TextView scoreRateStr;
  /** The same view as analysisTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvQuestionType;
  /** The same view as scoreTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvRate;
  /** The same view as dateTextView, under the name its screen reads. */
  @NonNull
  public final TextView wrongnum;
  /** The same view as webView, under the name its screen reads. */
  @NonNull
  public final WebView wvQuestionTitle;







  /**
   * Views are matched by position. Several parameters are TextViews, so swapping two of them still
   * compiles but leaves a field, and its alias, on the wrong view.
   */
  public AiErrorbookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, LinearLayout contentLayout, LinearLayout answerLayout,
      InterceptLinearLayout interceptLayout, TextView questionTextView, TextView analysisTextView,
      TextView scoreTextView, TextView dateTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is written to its primary field and then to its alias. Dropping either write fails
    // to compile, because every final field must be set in the constructor.
    this.titleTextView = titleTextView;
    this.answer = titleTextView;
    this.contentLayout = contentLayout;
    this.llChoice = contentLayout;
    this.answerLayout = answerLayout;
    this.interceptLayout = interceptLayout;
    this.questionTextView = questionTextView;
    this.scoreRateStr = questionTextView;
    this.analysisTextView = analysisTextView;
    this.tvQuestionType = analysisTextView;
    this.scoreTextView = scoreTextView;
    this.tvRate = scoreTextView;
    this.dateTextView = dateTextView;
    this.wrongnum = dateTextView;
    this.webView = webView;
    this.wvQuestionTitle = webView;
  }

  @NonNull
  public static AiErrorbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached, and root layout attributes that need a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiErrorbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AiErrorbookItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ai_errorbook_item, null, false, component);
  }

  @NonNull
  public static AiErrorbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root during inflation; with false, root
    // only supplies layout params and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiErrorbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AiErrorbookItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ai_errorbook_item, root, attachToRoot, component);
  }

  public static AiErrorbookItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adapter_ai_errorbook_item; the cast relies on the view
    // coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiErrorbookItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((AiErrorbookItemBinding)bind(bindingComponent, view, R.layout.adapter_ai_errorbook_item));
  }
}
