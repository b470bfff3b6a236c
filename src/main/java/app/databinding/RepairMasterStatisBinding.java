/*
 * Gives typed access to the views of a repair statistics screen and creates bindings for it. The
 * views are two side containers, a status-aware list, a SmartRefreshLayout, a SmartTable and a
 * title. The layout resource is R.layout.repair_master_statis_layout, which each inflate and bind
 * overload names directly. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or the
 * inherited bind. The class is abstract, so these return the concrete binding that ViewDataBinding
 * selects for that layout.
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

import com.bin.david.form.core.SmartTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class RepairMasterStatisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final MultipleStatusRecycleRecylerview list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable statisTable;

  @NonNull
  public final TextView titleText;

  /**
   * The containers share the LinearLayout type, so leftContainer and rightContainer must be passed
   * in that order. Swapping them compiles but mirrors the fields.
   */
  public RepairMasterStatisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer,
      MultipleStatusRecycleRecylerview list, SmartRefreshLayout refreshLayout,
      SmartTable statisTable, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.statisTable = statisTable;
    this.titleText = titleText;
  }

  @NonNull
  public static RepairMasterStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, like the three-argument inflate and bind(View).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairMasterStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the view unattached, with root only lending layout parameters
    // when it is not null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairMasterStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout and class names differ, so a renamed layout file needs the resource id updated in
    // each overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.repair_master_statis_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RepairMasterStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.repair_master_statis_layout, null, false, component);
  }

  public static RepairMasterStatisBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairMasterStatisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast narrows the ViewDataBinding returned by
    // the inherited bind.
    return (RepairMasterStatisBinding)bind(component, view, R.layout.repair_master_statis_layout);
  }
}
