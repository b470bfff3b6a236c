/*
 * Carries nine views of activity_repair_list_by_statis: a search EditText, two ImageViews, two
 * LinearLayout containers, a MultipleStatusRecycleRecylerview, a SmartRefreshLayout and two
 * TextViews. A subclass finds the views and passes them to the constructor. Every caller-facing
 * entry point is one of the static inflate or bind overloads, which chain to ViewDataBinding with
 * the same layout id and, unless a component is given, DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class RepairListByStatisBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final MultipleStatusRecycleRecylerview list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Parameters follow the field order, so a subclass passes views in exactly this sequence, search
   * field first and count text last.
   */
  public RepairListByStatisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView leftIcon, ImageView rightIcon, LinearLayout filterContainer,
      LinearLayout headerContainer, MultipleStatusRecycleRecylerview list,
      SmartRefreshLayout refreshLayout, TextView titleText, TextView countText) {
    // Only the component, root and observed-field count belong to ViewDataBinding; the views stay
    // in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.filterContainer = filterContainer;
    this.headerContainer = headerContainer;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static RepairListByStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairListByStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, yet the returned binding's
    // root is still the inflated view, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairListByStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths meet here with the caller's component.
    return ViewDataBinding.<RepairListByStatisBinding>inflateInternal(inflater, R.layout.activity_repair_list_by_statis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RepairListByStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairListByStatisBinding>inflateInternal(inflater, R.layout.activity_repair_list_by_statis, null, false, component);
  }

  public static RepairListByStatisBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairListByStatisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout id maps to this binding class.
    return (RepairListByStatisBinding)bind(component, view, R.layout.activity_repair_list_by_statis);
  }
}
