/*
 * Declares the typed view holder for the activity_test_detail layout and the static entry points
 * that create it. Each inflate overload either fills in DataBindingUtil's default component or
 * passes the caller's one, and then calls ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads do the same for a view that is already inflated. A subclass supplies the views to
 * the protected constructor, which keeps them in final fields, so the fields never change for the
 * life of the binding.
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
 * Abstract binding for R.layout.activity_test_detail. Each public field holds one view of that layout.
 */
public abstract class PaperJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View gradeAnalysisView;

  @NonNull
  public final android.widget.LinearLayout llAnalysis;

  @NonNull
  public final android.widget.LinearLayout llExport;

  @NonNull
  public final android.widget.LinearLayout llKnowledge;

  @NonNull
  public final android.widget.LinearLayout llOverview;

  @NonNull
  public final android.widget.LinearLayout llQueryPaper;

  @NonNull
  public final android.widget.LinearLayout llReviewPaper;

  @NonNull
  public final android.widget.LinearLayout llStudent;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvClass;

  @NonNull
  public final android.widget.TextView tvCodeType;

  @NonNull
  public final android.widget.TextView tvRequirement;

  @NonNull
  public final android.widget.TextView tvReviewType;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvSubject;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only a subclass calls this. _localFieldCount tells the base class how many observable fields
   * it tracks. The views must arrive in exactly this order, because the subclass passes them by
   * position; two swapped views of the same type would still compile but end up in the wrong
   * fields.
   */
  protected PaperJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View gradeAnalysisView,
      android.widget.LinearLayout llAnalysis,
      android.widget.LinearLayout llExport,
      android.widget.LinearLayout llKnowledge,
      android.widget.LinearLayout llOverview,
      android.widget.LinearLayout llQueryPaper,
      android.widget.LinearLayout llReviewPaper,
      android.widget.LinearLayout llStudent,
      android.widget.TextView tvAnswer,
      android.widget.TextView tvClass,
      android.widget.TextView tvCodeType,
      android.widget.TextView tvRequirement,
      android.widget.TextView tvReviewType,
      android.widget.TextView tvState,
      android.widget.TextView tvSubject,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeAnalysisView = gradeAnalysisView;
    this.llAnalysis = llAnalysis;
    this.llExport = llExport;
    this.llKnowledge = llKnowledge;
    this.llOverview = llOverview;
    this.llQueryPaper = llQueryPaper;
    this.llReviewPaper = llReviewPaper;
    this.llStudent = llStudent;
    this.tvAnswer = tvAnswer;
    this.tvClass = tvClass;
    this.tvCodeType = tvCodeType;
    this.tvRequirement = tvRequirement;
    this.tvReviewType = tvReviewType;
    this.tvState = tvState;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PaperJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation: inflateInternal inflates R.layout.activity_test_detail into root
    // and returns the binding for the resulting view, typed as this class.
    return ViewDataBinding.<PaperJobDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PaperJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned view is detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<PaperJobDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, null, false, component);
  }

  public static PaperJobDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_test_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id and its result is cast to this type, so it depends on
    // the view having come from activity_test_detail.
    return (PaperJobDetailBinding) bind(component, view, R.layout.activity_test_detail);
  }
}
