/*
 * Abstract data-binding holder for the by-student job fragment layout, keeping final references to
 * the views of that layout. Every inflate overload narrows to the four-argument one, which hands
 * the layout id to ViewDataBinding.inflateInternal. The bind overloads likewise pass the same
 * layout id to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, so callers supply one only when they need a different
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentJobBystudentBinding extends ViewDataBinding {
  @NonNull
  public final FormListView formList;

  @NonNull
  public final RadioButton option1Radio;

  @NonNull
  public final RadioButton option2Radio;

  @NonNull
  public final RadioButton option3Radio;

  @NonNull
  public final RadioButton option4Radio;

  @NonNull
  public final RadioButton option5Radio;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView actionView;

  /**
   * Fields are assigned once here and never change afterwards, so a binding always points at the
   * views of the root it was built for. _bindingComponent, _root and _localFieldCount go straight
   * to ViewDataBinding.
   */
  public FragmentJobBystudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormListView formList, RadioButton option1Radio, RadioButton option2Radio,
      RadioButton option3Radio, RadioButton option4Radio, RadioButton option5Radio,
      RadioGroup filterGroup, SmartRefreshLayout refreshLayout, TextView titleView,
      TextView dateView, TextView countView, TextView statusView, TextView nameView,
      TextView scoreView, TextView remarkView, TextView timeView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formList = formList;
    this.option1Radio = option1Radio;
    this.option2Radio = option2Radio;
    this.option3Radio = option3Radio;
    this.option4Radio = option4Radio;
    this.option5Radio = option5Radio;
    this.filterGroup = filterGroup;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.dateView = dateView;
    this.countView = countView;
    this.statusView = statusView;
    this.nameView = nameView;
    this.scoreView = scoreView;
    this.remarkView = remarkView;
    this.timeView = timeView;
    this.actionView = actionView;
  }

  @NonNull
  public static FragmentJobBystudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobBystudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobBystudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so changing the layout id in this one place changes it for every
    // overload. A null root with attachToRoot false yields a view tree attached to no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_bystudent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJobBystudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, like the one-argument overload, but with a
    // caller-chosen component.
    return inflate(inflater, null, false, component);
  }

  public static FragmentJobBystudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobBystudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding of this type for this layout id,
    // so the view must have been inflated from that same layout.
    return (FragmentJobBystudentBinding) bind(component, view, R.layout.fragment_job_bystudent);
  }
}
