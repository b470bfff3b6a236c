/*
 * Declares typed view fields for the repair-detail layout and static factories that inflate or
 * attach a binding for it. A subclass passes every view to the protected constructor, which hands
 * the root and field count to ViewDataBinding and then stores each view in a final field. The
 * inflate overloads without a component forward to deprecated overloads that take one and call
 * inflateInternal with R.layout.activity_repair_detail. The bind overloads do the same for a view
 * that has already been inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.activity_repair_detail. Each public field holds one view of that layout.
 */
public abstract class RepairDetailBaseBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, set once in the constructor, so screens read views
   * straight from the binding but cannot replace them.
   */
  @NonNull
  public final android.widget.LinearLayout llAssign;

  @NonNull
  public final android.widget.LinearLayout llAssignDept;

  @NonNull
  public final android.widget.TextView tvAssignmentTimeout;

  @NonNull
  public final android.widget.TextView tvRepairState;

  @NonNull
  public final android.widget.TextView tvResetRepair;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.LinearLayout llAssignInfo;

  @NonNull
  public final android.widget.LinearLayout llAssignUser;

  @NonNull
  public final android.widget.TextView tvApplyState;

  @NonNull
  public final android.widget.TextView tvAssignDept;

  @NonNull
  public final android.widget.TextView tvAssignUser;

  /**
   * ivFlower and ivApplyState are the only ImageView fields; the other fields are LinearLayout,
   * TextView or the single RecyclerView.
   */
  @NonNull
  public final android.widget.ImageView ivFlower;

  @NonNull
  public final android.widget.ImageView ivApplyState;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llEvaluate;

  @NonNull
  public final android.widget.LinearLayout llEvaluateContent;

  @NonNull
  public final android.widget.LinearLayout llEvaluateUpdate;

  @NonNull
  public final android.widget.LinearLayout llFiles;

  @NonNull
  public final android.widget.LinearLayout llFinishUser;

  @NonNull
  public final android.widget.LinearLayout llMaintenanceCycle;

  @NonNull
  public final android.widget.LinearLayout llFlower;

  @NonNull
  public final android.widget.LinearLayout llRepairCycle;

  @NonNull
  public final android.widget.LinearLayout llSelectEmployee;

  /**
   * The single RecyclerView of the layout; adapters are attached by screen code, not by this
   * class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFiles;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvEvaluate;

  @NonNull
  public final android.widget.TextView tvFinishUser;

  @NonNull
  public final android.widget.TextView tvMaintenanceCycle;

  @NonNull
  public final android.widget.TextView tvRefuse;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvEvaluateUpdate;

  @NonNull
  public final android.widget.TextView tvRepairCycle;

  @NonNull
  public final android.widget.TextView tvRevoke;

  @NonNull
  public final android.widget.TextView tvApplyTime;

  @NonNull
  public final android.widget.TextView tvSelectEmployee;

  @NonNull
  public final android.widget.TextView tvRepairType;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow the field order. Many share a type, so a subclass that passes two TextViews
   * or two LinearLayouts in swapped order still compiles and silently fills the wrong fields.
   */
  protected RepairDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAssign,
      android.widget.LinearLayout llAssignDept,
      android.widget.TextView tvAssignmentTimeout,
      android.widget.TextView tvRepairState,
      android.widget.TextView tvResetRepair,
      android.widget.TextView tvAddress,
      android.widget.LinearLayout llAssignInfo,
      android.widget.LinearLayout llAssignUser,
      android.widget.TextView tvApplyState,
      android.widget.TextView tvAssignDept,
      android.widget.TextView tvAssignUser,
      android.widget.ImageView ivFlower,
      android.widget.ImageView ivApplyState,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llEvaluate,
      android.widget.LinearLayout llEvaluateContent,
      android.widget.LinearLayout llEvaluateUpdate,
      android.widget.LinearLayout llFiles,
      android.widget.LinearLayout llFinishUser,
      android.widget.LinearLayout llMaintenanceCycle,
      android.widget.LinearLayout llFlower,
      android.widget.LinearLayout llRepairCycle,
      android.widget.LinearLayout llSelectEmployee,
      androidx.recyclerview.widget.RecyclerView rvFiles,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvEvaluate,
      android.widget.TextView tvFinishUser,
      android.widget.TextView tvMaintenanceCycle,
      android.widget.TextView tvRefuse,
      android.widget.TextView tvRemark,
      android.widget.TextView tvEvaluateUpdate,
      android.widget.TextView tvRepairCycle,
      android.widget.TextView tvRevoke,
      android.widget.TextView tvApplyTime,
      android.widget.TextView tvSelectEmployee,
      android.widget.TextView tvRepairType,
      android.widget.TextView tvTitle) {
    // The superclass must receive the root and the local field count before any view field is
    // assigned, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the field of the same name. A new final field needs both
    // a parameter and an assignment here, or the class will not compile.
    this.llAssign = llAssign;
    this.llAssignDept = llAssignDept;
    this.tvAssignmentTimeout = tvAssignmentTimeout;
    this.tvRepairState = tvRepairState;
    this.tvResetRepair = tvResetRepair;
    this.tvAddress = tvAddress;
    this.llAssignInfo = llAssignInfo;
    this.llAssignUser = llAssignUser;
    this.tvApplyState = tvApplyState;
    this.tvAssignDept = tvAssignDept;
    this.tvAssignUser = tvAssignUser;
    this.ivFlower = ivFlower;
    this.ivApplyState = ivApplyState;
    this.llBottom = llBottom;
    this.llEvaluate = llEvaluate;
    this.llEvaluateContent = llEvaluateContent;
    this.llEvaluateUpdate = llEvaluateUpdate;
    this.llFiles = llFiles;
    this.llFinishUser = llFinishUser;
    this.llMaintenanceCycle = llMaintenanceCycle;
    this.llFlower = llFlower;
    this.llRepairCycle = llRepairCycle;
    this.llSelectEmployee = llSelectEmployee;
    this.rvFiles = rvFiles;
    this.tvConfirm = tvConfirm;
    this.tvEvaluate = tvEvaluate;
    this.tvFinishUser = tvFinishUser;
    this.tvMaintenanceCycle = tvMaintenanceCycle;
    this.tvRefuse = tvRefuse;
    this.tvRemark = tvRemark;
    this.tvEvaluateUpdate = tvEvaluateUpdate;
    this.tvRepairCycle = tvRepairCycle;
    this.tvRevoke = tvRevoke;
    this.tvApplyTime = tvApplyTime;
    this.tvSelectEmployee = tvSelectEmployee;
    this.tvRepairType = tvRepairType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RepairDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.<RepairDetailBaseBinding>inflateInternal(inflater, R.layout.activity_repair_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RepairDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give a root view that has no parent yet; the caller
    // adds it somewhere itself.
    return ViewDataBinding.<RepairDetailBaseBinding>inflateInternal(inflater, R.layout.activity_repair_detail, null, false, component);
  }

  public static RepairDetailBaseBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type; the layout id
    // tells the library which binding to build for the view.
    return (RepairDetailBaseBinding) bind(component, view, R.layout.activity_repair_detail);
  }
}
