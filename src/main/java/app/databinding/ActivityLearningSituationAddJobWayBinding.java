/*
 * Exposes the two text views, firstText and secondText, of the
 * activity_learning_situation_add_job_way layout, with static factories that build it. Convenience
 * overloads add the default binding component and forward to the deprecated inflate or bind
 * overloads. Those ask ViewDataBinding to inflate or bind the layout and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityLearningSituationAddJobWayBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The root view and local field count go to ViewDataBinding; both text views are stored exactly
   * as given.
   */
  public ActivityLearningSituationAddJobWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ActivityLearningSituationAddJobWayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLearningSituationAddJobWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningSituationAddJobWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityLearningSituationAddJobWayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learning_situation_add_job_way, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLearningSituationAddJobWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityLearningSituationAddJobWayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learning_situation_add_job_way, null, false, component);
  }

  public static ActivityLearningSituationAddJobWayBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningSituationAddJobWayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLearningSituationAddJobWayBinding)bind(component, view, R.layout.activity_learning_situation_add_job_way);
  }
}
