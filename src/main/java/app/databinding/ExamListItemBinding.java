/*
 * Declares the ten views of the exam-list item and the factories that inflate or bind that layout.
 * It has no bindable variables, so callers fill the views directly. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * base class with the fixed layout id. A concrete subclass supplies the views through the
 * protected constructor.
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
 * Abstract binding for R.layout.adapter_exam_list_item. Each public field holds one view of that layout.
 */
public abstract class ExamListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View examDivider;

  @NonNull
  public final android.widget.TextView examDate;

  @NonNull
  public final android.widget.TextView examTime;

  @NonNull
  public final android.widget.TextView examAction;

  @NonNull
  public final android.widget.LinearLayout examContainer;

  @NonNull
  public final android.widget.TextView examScore;

  @NonNull
  public final android.widget.TextView examCount;

  @NonNull
  public final android.widget.TextView examStatus;

  @NonNull
  public final android.widget.TextView examType;

  @NonNull
  public final android.widget.TextView examTitle;

  /**
   * The parameter order (title, score, status, date, container, divider, count, time, type,
   * action) differs from the field order. Callers must follow the parameters, since each argument
   * is assigned to the field of the same name.
   */
  protected ExamListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView examTitle,
      android.widget.TextView examScore,
      android.widget.TextView examStatus,
      android.widget.TextView examDate,
      android.widget.LinearLayout examContainer,
      android.view.View examDivider,
      android.widget.TextView examCount,
      android.widget.TextView examTime,
      android.widget.TextView examType,
      android.widget.TextView examAction) {
    // Must run first, as the base class needs the root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.examDivider = examDivider;
    this.examDate = examDate;
    this.examTime = examTime;
    this.examAction = examAction;
    this.examContainer = examContainer;
    this.examScore = examScore;
    this.examCount = examCount;
    this.examStatus = examStatus;
    this.examType = examType;
    this.examTitle = examTitle;
  }

  @NonNull
  public static ExamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers without one still get a consistent binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; for list rows it is usually
    // false, with the adapter adding it.
    return ViewDataBinding.<ExamListItemBinding>inflateInternal(inflater, R.layout.adapter_exam_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ExamListItemBinding>inflateInternal(inflater, R.layout.adapter_exam_list_item, null, false, component);
  }

  public static ExamListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_exam_list_item inflation, because the lookup is
    // keyed by that layout id.
    return (ExamListItemBinding) bind(component, view, R.layout.adapter_exam_list_item);
  }
}
