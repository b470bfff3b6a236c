/*
 * Provides the title, score, rank and remark text views and the form list of the grade analysis
 * detail layout, with static factories. Calls without a component use DataBindingUtil's default
 * one. They forward to deprecated overloads that pass the layout id activity_grade_analysis_detial
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class GradeAnalysisDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final FormListView formList;

  @NonNull
  public final TextView remarkText;

  /**
   * Stores the five views in the order received. Four are TextViews, so a swapped argument would
   * compile but bind the wrong view.
   */
  public GradeAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView scoreText, TextView rankText, FormListView formList,
      TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.formList = formList;
    this.remarkText = remarkText;
  }

  /**
   * Forwards through the component overload to inflateInternal with a null parent and attachToRoot
   * false, so the root comes back unattached.
   */
  @NonNull
  public static GradeAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root at once or left for the caller to
   * add.
   */
  @NonNull
  public static GradeAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradeAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GradeAnalysisDetailBinding>inflateInternal(inflater, R.layout.activity_grade_analysis_detial, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GradeAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GradeAnalysisDetailBinding>inflateInternal(inflater, R.layout.activity_grade_analysis_detial, null, false, bindingComponent);
  }

  public static GradeAnalysisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeAnalysisDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding chosen for this layout id, so a view from another layout leads to a cast
    // failure.
    return (GradeAnalysisDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_grade_analysis_detial);
  }
}
