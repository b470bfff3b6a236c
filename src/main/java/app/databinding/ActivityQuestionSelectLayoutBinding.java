/*
 * Gathers the views of the activity_question_select_layout layout: a confirm button, a nested
 * filter binding, a recycler, a container, a refresh layout and two text views. A constructing
 * subclass passes these views to the constructor. The static inflate and bind overloads reach that
 * subclass through ViewDataBinding for this layout id, adding the default binding component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.ViewQuestionFilterBinding;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityQuestionSelectLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  /**
   * A nested binding rather than a plain view, so the filter controls are reached through its own
   * fields.
   */
  @NonNull
  public final ViewQuestionFilterBinding filterBinding;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Seven child references are stored in parameter order; callers must pass them already resolved,
   * because nothing here looks them up.
   */
  public ActivityQuestionSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ViewQuestionFilterBinding filterBinding,
      MultipleStatusRecycleRecylerview recycler, RelativeLayout container,
      SmartRefreshLayout refreshLayout, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.filterBinding = filterBinding;
    this.recycler = recycler;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static ActivityQuestionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the root to parent; false returns it detached for the
    // caller to place.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityQuestionSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_select_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQuestionSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_select_layout, null, false, component);
  }

  public static ActivityQuestionSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view already inflated from this layout; the cast expects the binding that
    // ViewDataBinding produces for that layout id.
    return (ActivityQuestionSelectLayoutBinding)bind(component, view, R.layout.activity_question_select_layout);
  }
}
