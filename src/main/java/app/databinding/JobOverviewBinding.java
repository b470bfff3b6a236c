/*
 * Abstract data-binding type for fragment_job_overview, holding two AiVerticalBarView charts,
 * three FormListView views, four radio buttons and two radio groups. Every static inflate and bind
 * overload targets that layout id through ViewDataBinding. DataBindingUtil's default component is
 * substituted when none is given, and the library returns the concrete subclass registered for the
 * layout.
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

import com.widget.AiVerticalBarView;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class JobOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AiVerticalBarView barChartLeft;

  @NonNull
  public final AiVerticalBarView barChartRight;

  @NonNull
  public final FormListView formOne;

  @NonNull
  public final FormListView formTwo;

  @NonNull
  public final FormListView formThree;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  /**
   * The generated subclass supplies these views, found in _root, in exactly this parameter order.
   * Several share a type (three FormListView, four RadioButton), so swapping two arguments
   * compiles yet wires the wrong view to a field.
   */
  public JobOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiVerticalBarView barChartLeft, AiVerticalBarView barChartRight, FormListView formOne,
      FormListView formTwo, FormListView formThree, RadioButton radioOne, RadioButton radioTwo,
      RadioButton radioThree, RadioButton radioFour, RadioGroup radioGroupOne,
      RadioGroup radioGroupTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartLeft = barChartLeft;
    this.barChartRight = barChartRight;
    this.formOne = formOne;
    this.formTwo = formTwo;
    this.formThree = formThree;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
  }

  @NonNull
  public static JobOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, which must then be non-null. With
    // false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobOverviewBinding>inflateInternal(inflater, R.layout.fragment_job_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JobOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobOverviewBinding>inflateInternal(inflater, R.layout.fragment_job_overview, null, false, component);
  }

  public static JobOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_job_overview, because
    // the library picks the binding from the layout id passed here.
    return (JobOverviewBinding)bind(component, view, R.layout.fragment_job_overview);
  }
}
