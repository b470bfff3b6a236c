/*
 * Exposes the views of the leave_list_item layout as public final fields: seven text views, an
 * image view, two relative layouts and two linear layouts. Every text view is also published under
 * an ordinal name such as firstText or seventhText. Each ordinal name is assigned from the same
 * constructor argument as its primary field, so both names reach the same view. The static inflate
 * and bind methods give ViewDataBinding that layout id, using the default component when none is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class LeaveListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvedTxt;

  @NonNull
  public final TextView auditReason;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final TextView leaveContent;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final TextView leaveType;

  @NonNull
  public final RelativeLayout reason;

  @NonNull
  public final TextView remark;

  /** The same view as approvedTxt, under the name its screen reads. */
  @NonNull
  public final TextView fifthText;
  /** The same view as auditReason, under the name its screen reads. */
  @NonNull
  public final TextView firstText;
  /** The same view as inTime, under the name its screen reads. */
  @NonNull
  public final TextView fourthText;
  /** The same view as leaveContent, under the name its screen reads. */
  @NonNull
  public final TextView secondText;
  /** The same view as leaveTime, under the name its screen reads. */
  @NonNull
  public final TextView seventhText;
  /** The same view as leaveType, under the name its screen reads. */
  @NonNull
  public final TextView sixthText;
  /** The same view as remark, under the name its screen reads. */
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final android.widget.LinearLayout firstLayout;
  @NonNull
  public final android.widget.LinearLayout secondLayout;









  /**
   * Takes the primary views positionally, with firstLayout and secondLayout last. Most arguments
   * share the TextView type, so a wrong order passes type checks and binds the wrong view.
   */
  public LeaveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvedTxt, TextView auditReason, ImageView icon, TextView inTime,
      RelativeLayout layout4, TextView leaveContent, TextView leaveTime, TextView leaveType,
      RelativeLayout reason, TextView remark,
      android.widget.LinearLayout firstLayout,
      android.widget.LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two linear layouts have no alias. Assignment order inside the constructor does not
    // matter, because each field is written exactly once.
    this.secondLayout = secondLayout;
    this.firstLayout = firstLayout;
    this.approvedTxt = approvedTxt;
    // Ordinal aliases do not follow declaration order: auditReason is firstText, leaveContent is
    // secondText, remark is thirdText, inTime is fourthText, approvedTxt is fifthText, leaveType
    // is sixthText and leaveTime is seventhText. Check this mapping here rather than counting
    // fields.
    this.fifthText = approvedTxt;
    this.auditReason = auditReason;
    this.firstText = auditReason;
    this.icon = icon;
    this.inTime = inTime;
    this.fourthText = inTime;
    this.layout4 = layout4;
    this.leaveContent = leaveContent;
    this.secondText = leaveContent;
    this.leaveTime = leaveTime;
    this.seventhText = leaveTime;
    this.leaveType = leaveType;
    this.sixthText = leaveType;
    this.reason = reason;
    this.remark = remark;
    this.thirdText = remark;
  }

  @NonNull
  public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag return an unattached root without layout params from a
    // parent.
    return ViewDataBinding.<LeaveListItemBinding>inflateInternal(inflater, R.layout.leave_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LeaveListItemBinding>inflateInternal(inflater, R.layout.leave_list_item, root, attachToRoot, bindingComponent);
  }

  public static LeaveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires that view is the root of a leave_list_item tree.
    return (LeaveListItemBinding)bind(bindingComponent, view, R.layout.leave_list_item);
  }
}
