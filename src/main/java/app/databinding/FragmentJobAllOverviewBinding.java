/*
 * Exposes the views of the fragment_job_all_overview layout as public final fields: two line
 * charts, two form lists, four radio buttons, two radio groups and a recycler view. Six of those
 * views are also published under a second field, and the constructor writes both names from the
 * same argument, so each pair refers to one view object. The static inflate and bind methods give
 * ViewDataBinding the layout id, and the forms without a component use the default from
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.AiLineChartView;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class FragmentJobAllOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FormListView formList;

  @NonNull
  public final FormListView formList2;

  @NonNull
  public final AiLineChartView leftValueDateTarChart;

  @NonNull
  public final AiLineChartView leftValueDateUnfinishedChart;

  @NonNull
  public final RadioButton leftValueFinishedType;

  @NonNull
  public final RadioButton leftValueUnfinishedType;

  @NonNull
  public final RadioButton finishedType2;

  @NonNull
  public final RadioButton unfinishedType2;

  @NonNull
  public final RecyclerView rvLeftValue;

  @NonNull
  public final RadioGroup rvRecive;

  @NonNull
  public final RadioGroup rvRecive2;

  /** The same view as leftValueDateTarChart, under the name its screen reads. */
  @NonNull
  public final AiLineChartView lineChart;
  /** The same view as rvRecive, under the name its screen reads. */
  @NonNull
  public final RadioGroup radioGroup;
  /** The same view as rvLeftValue, under the name its screen reads. */
  @NonNull
  public final RecyclerView recyclerView;
  /** The same view as formList2, under the name its screen reads. */
  @NonNull
  public final FormListView secondFormList;
  /** The same view as leftValueDateUnfinishedChart, under the name its screen reads. */
  @NonNull
  public final AiLineChartView secondLineChart;
  /** The same view as rvRecive2, under the name its screen reads. */
  @NonNull
  public final RadioGroup secondRadioGroup;






  /**
   * Arguments are positional: the two charts come first, then the form lists, the four radio
   * buttons, the recycler view and the two groups. The signature lists the charts before the form
   * lists, although the fields are declared the other way round. Same-typed neighbours such as
   * rvRecive and rvRecive2 would swap silently.
   */
  public FragmentJobAllOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AiLineChartView leftValueDateTarChart,
      AiLineChartView leftValueDateUnfinishedChart, FormListView formList, FormListView formList2,
      RadioButton leftValueFinishedType, RadioButton leftValueUnfinishedType,
      RadioButton finishedType2, RadioButton unfinishedType2,
      RecyclerView rvLeftValue, RadioGroup rvRecive, RadioGroup rvRecive2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftValueDateTarChart = leftValueDateTarChart;
    // Each alias is assigned right after its primary field, from the same parameter. Changing one
    // line of a pair without the other would leave the two names pointing at different views, so
    // edit the pairs together.
    this.lineChart = leftValueDateTarChart;
    this.leftValueDateUnfinishedChart = leftValueDateUnfinishedChart;
    this.secondLineChart = leftValueDateUnfinishedChart;
    this.formList = formList;
    this.formList2 = formList2;
    this.secondFormList = formList2;
    this.leftValueFinishedType = leftValueFinishedType;
    this.leftValueUnfinishedType = leftValueUnfinishedType;
    this.finishedType2 = finishedType2;
    this.unfinishedType2 = unfinishedType2;
    this.rvLeftValue = rvLeftValue;
    this.recyclerView = rvLeftValue;
    this.rvRecive = rvRecive;
    this.radioGroup = rvRecive;
    this.rvRecive2 = rvRecive2;
    this.secondRadioGroup = rvRecive2;
  }

  @NonNull
  public static FragmentJobAllOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobAllOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentJobAllOverviewBinding>inflateInternal(inflater, R.layout.fragment_job_all_overview, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentJobAllOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true and root is non-null, the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobAllOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentJobAllOverviewBinding>inflateInternal(inflater, R.layout.fragment_job_all_overview, root, attachToRoot, bindingComponent);
  }

  public static FragmentJobAllOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobAllOverviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that view is the root of a fragment_job_all_overview tree.
    return (FragmentJobAllOverviewBinding)bind(bindingComponent, view, R.layout.fragment_job_all_overview);
  }
}
