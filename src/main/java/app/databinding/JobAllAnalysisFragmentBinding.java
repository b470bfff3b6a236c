/*
 * Abstract binding for the job-all-analysis fragment layout, holding three FormListView tables and
 * a refresh layout. Each static bind or inflate overload reaches ViewDataBinding.bind or
 * inflateInternal with fragment_job_all_analysis's id and casts the result to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class JobAllAnalysisFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FormListView analysisForm;

  @NonNull
  public final FormListView scoreForm;

  @NonNull
  public final FormListView rankForm;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the view references the framework found; the fields are final and marked non-null, so
   * the layout must contain each of these views.
   */
  public JobAllAnalysisFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormListView analysisForm, FormListView scoreForm,
      FormListView rankForm, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisForm = analysisForm;
    this.scoreForm = scoreForm;
    this.rankForm = rankForm;
    this.refreshLayout = refreshLayout;
  }

  public static JobAllAnalysisFragmentBinding bind(@NonNull View view) {
    // Expects the root view of fragment_job_all_analysis, since the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobAllAnalysisFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (JobAllAnalysisFragmentBinding)bind(_bindingComponent, view, R.layout.fragment_job_all_analysis);
  }

  @NonNull
  public static JobAllAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobAllAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent but attachToRoot false, the parent supplies LayoutParams but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobAllAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ((JobAllAnalysisFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_all_analysis, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  @Deprecated
  public static JobAllAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root, the XML root's layout_ attributes are ignored because there is no parent
    // to build LayoutParams from.
    return ((JobAllAnalysisFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_all_analysis, null, false, _bindingComponent));
  }
}
