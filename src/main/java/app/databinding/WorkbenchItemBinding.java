/*
 * Abstract binding for R.layout.adapter_workbench_item_layout that holds an icon, a content
 * LinearLayout and a title text view. Factories without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which inflate or bind
 * this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class WorkbenchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the three views that a concrete subclass casts from its slots; nothing is written to
   * them here.
   */
  public WorkbenchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout contentLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, as LayoutInflater requires.
    return ViewDataBinding.<WorkbenchItemBinding>inflateInternal(inflater, R.layout.adapter_workbench_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkbenchItemBinding>inflateInternal(inflater, R.layout.adapter_workbench_item_layout, null, false, component);
  }

  public static WorkbenchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (WorkbenchItemBinding)bind(component, view, R.layout.adapter_workbench_item_layout);
  }
}
