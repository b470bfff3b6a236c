/*
 * Holds typed references to the views of a leave-statistics list item: a container row plus text
 * views for title, label, value and unit. Subclasses supply the views through the constructor. The
 * static inflate and bind overloads create or attach a binding for the leave_statistics_item
 * layout, using DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class LeaveStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  /**
   * The parameter order differs from the field order: titleView, container, valueView, unitView,
   * then labelView. A subclass passing views by position must follow this order. The four text
   * views share a type, so swapping two of them compiles without error.
   */
  public LeaveStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout container, TextView valueView, TextView unitView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.valueView = valueView;
    this.unitView = unitView;
    this.labelView = labelView;
  }

  @NonNull
  public static LeaveStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds; root and
    // attachToRoot pass straight through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.leave_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaveStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.leave_statistics_item, null, false, component);
  }

  public static LeaveStatisticsItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveStatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the result is cast.
    return (LeaveStatisticsItemBinding)bind(component, view, R.layout.leave_statistics_item);
  }
}
