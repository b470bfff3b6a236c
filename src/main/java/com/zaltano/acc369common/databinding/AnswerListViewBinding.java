/*
 * Abstract data-binding class for the answer_list_view layout. It exposes a title, an
 * AiVerticalBarView, three sortable-looking header rows (each made of a LinearLayout, a TextView
 * and an arrow View), a question-type row and a RecyclerView. A subclass supplies the views
 * through the constructor. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.answer_list_view and fill in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.AiVerticalBarView;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AnswerListViewBinding extends ViewDataBinding {
  /**
   * The three arrow fields are typed as plain View, so callers get only View methods on them
   * whatever widget the layout uses.
   */
  @NonNull
  public final View arrowCompleteRate;

  @NonNull
  public final View arrowQuestionNo;

  @NonNull
  public final View arrowScoreRate;

  /**
   * This is the one custom widget in the binding, so the layout must declare exactly this class or
   * the subclass's cast fails.
   */
  @NonNull
  public final AiVerticalBarView barView;

  @NonNull
  public final LinearLayout llCompleteRate;

  @NonNull
  public final LinearLayout llQuestionNo;

  @NonNull
  public final LinearLayout llQuestionType;

  @NonNull
  public final LinearLayout llScoreRate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompleteRate;

  @NonNull
  public final TextView tvQuestionNo;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvScoreRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * After the framework values, the fourteen views arrive in alphabetical field order. The
   * subclass's super call must keep that same order, because several parameters share a type and a
   * swap would still compile.
   */
  public AnswerListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowCompleteRate, View arrowQuestionNo, View arrowScoreRate, AiVerticalBarView barView,
      LinearLayout llCompleteRate, LinearLayout llQuestionNo, LinearLayout llQuestionType,
      LinearLayout llScoreRate, RecyclerView recyclerView, TextView tvCompleteRate,
      TextView tvQuestionNo, TextView tvQuestionType, TextView tvScoreRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowCompleteRate = arrowCompleteRate;
    this.arrowQuestionNo = arrowQuestionNo;
    this.arrowScoreRate = arrowScoreRate;
    this.barView = barView;
    this.llCompleteRate = llCompleteRate;
    this.llQuestionNo = llQuestionNo;
    this.llQuestionType = llQuestionType;
    this.llScoreRate = llScoreRate;
    this.recyclerView = recyclerView;
    this.tvCompleteRate = tvCompleteRate;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionType = tvQuestionType;
    this.tvScoreRate = tvScoreRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AnswerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the framework-built binding for this layout.
    return ViewDataBinding.<AnswerListViewBinding>inflateInternal(inflater, R.layout.answer_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so it has no parent layout
    // parameters until a caller adds it.
    return ViewDataBinding.<AnswerListViewBinding>inflateInternal(inflater, R.layout.answer_list_view, null, false, component);
  }

  public static AnswerListViewBinding bind(@NonNull View view) {
    // This binds an existing view tree rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the framework maps answer_list_view to a subclass of this type.
    return (AnswerListViewBinding)bind(component, view, R.layout.answer_list_view);
  }
}
