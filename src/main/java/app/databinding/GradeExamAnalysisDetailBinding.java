package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * This class holds all {@link View}s, which have an ID, inside the layout.
 */
public abstract class GradeExamAnalysisDetailBinding extends ViewDataBinding {

  /**
   * Views of activity_grade_exam_analysis_detial with an ID, each set once in the constructor.
   */
  @NonNull
  public final TextView examName;

  @NonNull
  public final TextView examDate;

  @NonNull
  public final FormListView analysisList;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  /**
   * Constructor for the binding class.
   * @param component The databinding component.
   * @param root The root view that this binding holds.
   * @param localFieldCount The number of observed local fields.
   * @param examName The view which may have an ID.
   * @param examDate The view which may have an ID.
   * @param analysisList The view which may have an ID.
   * @param scoreText The view which may have an ID.
   * @param rankText The view which may have an ID.
   */
  public GradeExamAnalysisDetailBinding(Object component, View root,
      int localFieldCount, TextView examName, TextView examDate,
      FormListView analysisList, TextView scoreText, TextView rankText) {
    // Four of the parameters are TextViews, so swapping examName, examDate, scoreText or rankText
    // compiles but binds the wrong view.
    super(component, root, localFieldCount);
    // There are no null checks, so @NonNull on these fields holds only if the caller passes views
    // it found.
    this.examName = examName;
    this.examDate = examDate;
    this.analysisList = analysisList;
    this.scoreText = scoreText;
    this.rankText = rankText;
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view Root View of the inflated hierarchy.
   * @return The instantiated binding class.
   */
  public static GradeExamAnalysisDetailBinding bind(@NonNull View view) {
    // Delegates to bindWith, so its cast and layout id apply.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view The root View of the inflated hierarchy.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static GradeExamAnalysisDetailBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binder for this layout id returns this type; otherwise it throws
    // ClassCastException.
    return (GradeExamAnalysisDetailBinding)bind(component, view, R.layout.activity_grade_exam_analysis_detial);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @return The instantiated binding class.
   */
  @NonNull
  public static GradeExamAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout_ attributes on the root are dropped.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @return The instantiated binding class.
   */
  @NonNull
  public static GradeExamAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, LayoutInflater ignores attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static GradeExamAnalysisDetailBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here, so the returned root is never attached.
    return (GradeExamAnalysisDetailBinding)inflateInternal(inflater, R.layout.activity_grade_exam_analysis_detial, null, false, component);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static GradeExamAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This method, inflateWith and bindWith each name the layout, so a rename must touch all
    // three.
    return (GradeExamAnalysisDetailBinding)inflateInternal(inflater, R.layout.activity_grade_exam_analysis_detial, parent, attachToParent, component);
  }
}
