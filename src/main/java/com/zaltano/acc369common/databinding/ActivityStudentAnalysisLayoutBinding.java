/*
 * Holds typed references to the chart views, the scroll container, the tab strip and the many text
 * views of activity_student_analysis_layout, and gives static bind and inflate entry points for
 * that layout. The overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those call the ViewDataBinding base helpers with the layout id and
 * cast the result to this type. Every field is final and set only in the constructor, whose caller
 * must pass views that belong to that layout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.widget.AiLineIntervalView;
import com.widget.ScoreReteLineChartView;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityStudentAnalysisLayoutBinding extends ViewDataBinding {
  /**
   * The constructor takes this view typed as ScoreReteLineChartView, so whoever builds the binding
   * must supply that exact type or a subclass.
   */
  @NonNull
  public final ScoreReteLineChartView lineChartView;

  @NonNull
  public final AiLineIntervalView lineView2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLinearLayout tab;

  @NonNull
  public final TextView tvClassObjectRightRate;

  @NonNull
  public final TextView tvClassObjectRightRateText;

  @NonNull
  public final TextView tvClassRightRate;

  @NonNull
  public final TextView tvClassRightRateText;

  /**
   * The name says Subject while its apparent partner tvClassSubjectiveRightRate says Subjective;
   * the same split appears in tvSubjectRightRateText and tvSubjectiveRightRate, so search for both
   * spellings.
   */
  @NonNull
  public final TextView tvClassSubjectRightRateText;

  @NonNull
  public final TextView tvClassSubjectiveRightRate;

  @NonNull
  public final TextView tvFinishRate;

  @NonNull
  public final TextView tvFinishRateText;

  @NonNull
  public final TextView tvHomeworkCount;

  @NonNull
  public final TextView tvHomeworkCountText;

  @NonNull
  public final TextView tvObjectCount;

  @NonNull
  public final TextView tvObjectRightRate;

  @NonNull
  public final TextView tvObjectRightRateText;

  @NonNull
  public final TextView tvOverviewText;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvQuestionCountText;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvRightRateText;

  @NonNull
  public final TextView tvSubjectRightRateText;

  @NonNull
  public final TextView tvSubjectiveCount;

  @NonNull
  public final TextView tvSubjectiveRightRate;

  @NonNull
  public final TextView tvTrendText;

  @NonNull
  public final TextView tvUnfinishCount;

  @NonNull
  public final TextView tvUnfinishCountText;

  /**
   * Parameters follow the alphabetical field order after the three base arguments. Most of them
   * share the TextView type, so swapping two still compiles and only shows up as text appearing in
   * the wrong view.
   */
  public ActivityStudentAnalysisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScoreReteLineChartView lineChartView, AiLineIntervalView lineView2,
      NestedScrollView scroll, TabLinearLayout tab, TextView tvClassObjectRightRate,
      TextView tvClassObjectRightRateText, TextView tvClassRightRate,
      TextView tvClassRightRateText, TextView tvClassSubjectRightRateText,
      TextView tvClassSubjectiveRightRate, TextView tvFinishRate, TextView tvFinishRateText,
      TextView tvHomeworkCount, TextView tvHomeworkCountText, TextView tvObjectCount,
      TextView tvObjectRightRate, TextView tvObjectRightRateText, TextView tvOverviewText,
      TextView tvQuestionCount, TextView tvQuestionCountText, TextView tvRightRate,
      TextView tvRightRateText, TextView tvSubjectRightRateText, TextView tvSubjectiveCount,
      TextView tvSubjectiveRightRate, TextView tvTrendText, TextView tvUnfinishCount,
      TextView tvUnfinishCountText) {
    // _localFieldCount is the number of observable fields the base class watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartView = lineChartView;
    this.lineView2 = lineView2;
    this.scroll = scroll;
    this.tab = tab;
    this.tvClassObjectRightRate = tvClassObjectRightRate;
    this.tvClassObjectRightRateText = tvClassObjectRightRateText;
    this.tvClassRightRate = tvClassRightRate;
    this.tvClassRightRateText = tvClassRightRateText;
    this.tvClassSubjectRightRateText = tvClassSubjectRightRateText;
    this.tvClassSubjectiveRightRate = tvClassSubjectiveRightRate;
    this.tvFinishRate = tvFinishRate;
    this.tvFinishRateText = tvFinishRateText;
    this.tvHomeworkCount = tvHomeworkCount;
    this.tvHomeworkCountText = tvHomeworkCountText;
    this.tvObjectCount = tvObjectCount;
    this.tvObjectRightRate = tvObjectRightRate;
    this.tvObjectRightRateText = tvObjectRightRateText;
    this.tvOverviewText = tvOverviewText;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionCountText = tvQuestionCountText;
    this.tvRightRate = tvRightRate;
    this.tvRightRateText = tvRightRateText;
    this.tvSubjectRightRateText = tvSubjectRightRateText;
    this.tvSubjectiveCount = tvSubjectiveCount;
    this.tvSubjectiveRightRate = tvSubjectiveRightRate;
    this.tvTrendText = tvTrendText;
    this.tvUnfinishCount = tvUnfinishCount;
    this.tvUnfinishCountText = tvUnfinishCountText;
  }

  /**
   * The view must be the root of an inflated activity_student_analysis_layout, because the
   * deprecated overload binds it against that layout id.
   */
  public static ActivityStudentAnalysisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentAnalysisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this type; otherwise
    // ClassCastException is thrown.
    return (ActivityStudentAnalysisLayoutBinding)bind(component, view, R.layout.activity_student_analysis_layout);
  }

  @Deprecated
  @NonNull
  public static ActivityStudentAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, which is cast here to this
    // type.
    return (ActivityStudentAnalysisLayoutBinding)inflateInternal(inflater, R.layout.activity_student_analysis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root has no parent until the caller adds
    // it.
    return (ActivityStudentAnalysisLayoutBinding)inflateInternal(inflater, R.layout.activity_student_analysis_layout, null, false, component);
  }
}
