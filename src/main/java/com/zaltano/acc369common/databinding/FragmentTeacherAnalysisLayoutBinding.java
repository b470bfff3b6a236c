/*
 * Declares the data-binding base type for the teacher analysis layout. It exposes its views as
 * final fields: a chart view, a line view, two radio buttons in a RadioGroup, a NestedScrollView,
 * and a set of TextViews, most of which come in value and label pairs. The constructor only stores
 * the references it is given. The static inflate and bind methods route through ViewDataBinding
 * with the layout id, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.AiLineIntervalView;
import com.widget.ScoreReteLineChartView;
import com.zaltano.acc369common.R;

public abstract class FragmentTeacherAnalysisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScoreReteLineChartView lineChartView;

  @NonNull
  public final AiLineIntervalView lineView2;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvCorrectCountText;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvCorrectRateText;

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
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvStudentCountText;

  @NonNull
  public final TextView tvSubjectCount;

  @NonNull
  public final TextView tvSubjectRightRate;

  @NonNull
  public final TextView tvSubjectRightRateText;

  @NonNull
  public final TextView tvTrendText;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * exactly this order. Twenty of the parameters are TextViews, so two swapped arguments still
   * compile and simply bind the wrong views.
   */
  public FragmentTeacherAnalysisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScoreReteLineChartView lineChartView, AiLineIntervalView lineView2,
      RadioButton radio1, RadioButton radio2, RadioGroup radioGroup, NestedScrollView scroll,
      TextView tvCorrectCount, TextView tvCorrectCountText, TextView tvCorrectRate,
      TextView tvCorrectRateText, TextView tvHomeworkCount, TextView tvHomeworkCountText,
      TextView tvObjectCount, TextView tvObjectRightRate, TextView tvObjectRightRateText,
      TextView tvOverviewText, TextView tvQuestionCount, TextView tvQuestionCountText,
      TextView tvRightRate, TextView tvRightRateText, TextView tvStudentCount,
      TextView tvStudentCountText, TextView tvSubjectCount, TextView tvSubjectRightRate,
      TextView tvSubjectRightRateText, TextView tvTrendText) {
    // The base constructor records the component, the root view and the number of observed fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartView = lineChartView;
    this.lineView2 = lineView2;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.scroll = scroll;
    this.tvCorrectCount = tvCorrectCount;
    this.tvCorrectCountText = tvCorrectCountText;
    this.tvCorrectRate = tvCorrectRate;
    this.tvCorrectRateText = tvCorrectRateText;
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
    this.tvStudentCount = tvStudentCount;
    this.tvStudentCountText = tvStudentCountText;
    this.tvSubjectCount = tvSubjectCount;
    this.tvSubjectRightRate = tvSubjectRightRate;
    this.tvSubjectRightRateText = tvSubjectRightRateText;
    this.tvTrendText = tvTrendText;
  }

  @NonNull
  public static FragmentTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and does not attach the inflated view to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in. attachToRoot decides
    // whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the teacher analysis layout and returns the binding for it. root
    // supplies the parent when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_analysis_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view detached, so the caller must add it to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_analysis_layout, null, false, component);
  }

  public static FragmentTeacherAnalysisLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherAnalysisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the teacher analysis layout. The layout id is passed so the matching
    // binding is built, and the result is cast to this type.
    return (FragmentTeacherAnalysisLayoutBinding)bind(component, view, R.layout.fragment_teacher_analysis_layout);
  }
}
