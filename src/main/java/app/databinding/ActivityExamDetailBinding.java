/*
 * Holds seventeen views of the exam-detail layout, nine TextViews and eight LinearLayouts, as
 * public final fields that the protected constructor sets once when a subclass calls it. The
 * static inflate overloads inflate R.layout.activity_exam_detail, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated forms that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.activity_exam_detail. Each public field holds one view of that layout.
 */
public abstract class ActivityExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answer;

  @NonNull
  public final android.widget.TextView tvClass;

  @NonNull
  public final android.widget.TextView des;

  @NonNull
  public final android.widget.TextView examEntrance;

  @NonNull
  public final android.widget.TextView jobName;

  @NonNull
  public final android.widget.LinearLayout layoutCorrect;

  @NonNull
  public final android.widget.LinearLayout layoutExport;

  @NonNull
  public final android.widget.LinearLayout layoutGrade;

  @NonNull
  public final android.widget.LinearLayout layoutKnowledge;

  @NonNull
  public final android.widget.LinearLayout layoutOverview;

  @NonNull
  public final android.widget.LinearLayout layoutQueryPaper;

  @NonNull
  public final android.widget.LinearLayout layoutStudentExam;

  @NonNull
  public final android.widget.TextView state;

  @NonNull
  public final android.widget.TextView tvSubject;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.LinearLayout layoutAnswerAnalysis;


  /**
   * A subclass must pass views in this order. ActivityExamDetailBindingImpl, for example, passes
   * slot 7 (ll_item6) as layoutQueryPaper, slot 6 (ll_item7) as layoutStudentExam and slot 17
   * (ll_item8) as layoutAnswerAnalysis. Two same-typed neighbours swapped here would not fail any
   * cast.
   */
  protected ActivityExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView answer,
      android.widget.TextView tvClass,
      android.widget.TextView des,
      android.widget.TextView examEntrance,
      android.widget.TextView jobName,
      android.widget.LinearLayout layoutCorrect,
      android.widget.LinearLayout layoutExport,
      android.widget.LinearLayout layoutGrade,
      android.widget.LinearLayout layoutKnowledge,
      android.widget.LinearLayout layoutOverview,
      android.widget.LinearLayout layoutQueryPaper,
      android.widget.LinearLayout layoutStudentExam,
      android.widget.TextView state,
      android.widget.TextView tvSubject,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.widget.LinearLayout layoutAnswerAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.tvClass = tvClass;
    this.des = des;
    this.examEntrance = examEntrance;
    this.jobName = jobName;
    this.layoutCorrect = layoutCorrect;
    // The last parameter is assigned here, out of parameter order. The order has no effect, since
    // each final field is set exactly once.
    this.layoutAnswerAnalysis = layoutAnswerAnalysis;
    this.layoutExport = layoutExport;
    this.layoutGrade = layoutGrade;
    this.layoutKnowledge = layoutKnowledge;
    this.layoutOverview = layoutOverview;
    this.layoutQueryPaper = layoutQueryPaper;
    this.layoutStudentExam = layoutStudentExam;
    this.state = state;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new views are added to root. A null root drops the layout's
    // own layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, and the type
    // argument takes the place of a cast.
    return ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, R.layout.activity_exam_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, R.layout.activity_exam_detail, null, false, component);
  }

  public static ActivityExamDetailBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument bind with this layout id. The cast holds only if the
    // view was inflated from activity_exam_detail.
    return (ActivityExamDetailBinding) bind(component, view, R.layout.activity_exam_detail);
  }
}
