/*
 * Abstract data-binding holder for the schedule fragment layout that exposes no view fields, only
 * inflate and bind entry points. Overloads without a component use
 * DataBindingUtil.getDefaultComponent. All inflate paths converge on
 * ViewDataBinding.inflateInternal with the same layout id that bind passes along.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only place the layout id is used for inflation; bind below uses the same id, so
    // both must be changed together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view tree is not attached to any parent.
    return inflate(inflater, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleBinding) bind(component, view, R.layout.fragment_schedule_layout);
  }
}
