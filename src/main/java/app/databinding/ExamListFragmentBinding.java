/*
 * Declares the abstract data-binding type for the exam list fragment layout, exposing its header,
 * filter, sort, list, refresh, status and bottom views as final fields. Instances are not built
 * here. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_exam_list_layout, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ExamListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview2 examList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView titleView;

  /**
   * A subclass must pass views in this parameter order, which differs from the field declaration
   * order; for instance, divider comes third here but is declared near the end. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its observable-field tracking.
   */
  public ExamListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, LinearLayout bottomLayout, View divider, LinearLayout filterLayout,
      MultipleStatusRecycleRecylerview2 examList, TextView countView, LinearLayout headerLayout,
      SmartRefreshLayout refreshLayout, TextView statusView, LinearLayout sortLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.filterLayout = filterLayout;
    this.examList = examList;
    this.countView = countView;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.sortLayout = sortLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ExamListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and no attach.
    return ExamListFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return ExamListFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, which then must be non-null.
    return (ExamListFragmentBinding)ViewDataBinding.<ExamListFragmentBinding>inflateInternal(inflater, R.layout.fragment_exam_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExamListFragmentBinding)ViewDataBinding.<ExamListFragmentBinding>inflateInternal(inflater, R.layout.fragment_exam_list_layout, null, false, component);
  }

  public static ExamListFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return ExamListFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ExamListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (ExamListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exam_list_layout);
  }
}
