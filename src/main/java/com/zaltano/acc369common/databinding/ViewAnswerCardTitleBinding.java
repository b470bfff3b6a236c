/*
 * Declares the data binding for the view_answer_card_title layout as nine public, final view
 * fields with no bindable variables. The class is abstract: the concrete binding is whatever the
 * ViewDataBinding base registers for this layout. Every inflate and bind overload passes the
 * layout id to that base, adding the default binding component when none is given.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.CircleProgress;
import com.zaltano.acc369common.R;

public abstract class ViewAnswerCardTitleBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleView;

  @NonNull
  public final LinearLayout llAnswerCardReport;

  @NonNull
  public final LinearLayout llAnswerCardSummary;

  @NonNull
  public final TextView objectScoreCount;

  @NonNull
  public final TextView objectScoreText;

  @NonNull
  public final TextView subjectScoreCount;

  @NonNull
  public final TextView subjectScoreText;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvSpendTime;

  /**
   * Called by a subclass with the views its mapping found; the base receives the component, the
   * root and the count of observed local fields.
   */
  public ViewAnswerCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress circleView, LinearLayout llAnswerCardReport, LinearLayout llAnswerCardSummary,
      TextView objectScoreCount, TextView objectScoreText, TextView subjectScoreCount,
      TextView subjectScoreText, TextView tvPaperName, TextView tvSpendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.llAnswerCardReport = llAnswerCardReport;
    this.llAnswerCardSummary = llAnswerCardSummary;
    this.objectScoreCount = objectScoreCount;
    this.objectScoreText = objectScoreText;
    this.subjectScoreCount = subjectScoreCount;
    this.subjectScoreText = subjectScoreText;
    this.tvPaperName = tvPaperName;
    this.tvSpendTime = tvSpendTime;
  }

  @NonNull
  public static ViewAnswerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnswerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnswerCardTitleBinding>inflateInternal(inflater, R.layout.view_answer_card_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnswerCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnswerCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAnswerCardTitleBinding>inflateInternal(inflater, R.layout.view_answer_card_title, null, false, component);
  }

  public static ViewAnswerCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnswerCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the base looks up the binding for the layout id, and the
    // result is cast to this type.
    return (ViewAnswerCardTitleBinding)bind(component, view, R.layout.view_answer_card_title);
  }
}
