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
 * Abstract binding for R.layout.activity_report_leave_approval. Each public field holds one view of that layout.
 */
public abstract class AbstractLeaveRequestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addFile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApprover;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView tvSourceReason;

  @NonNull
  public final android.widget.LinearLayout llEndTime;

  @NonNull
  public final android.widget.LinearLayout llFile;

  @NonNull
  public final android.widget.LinearLayout llLeaveType;

  @NonNull
  public final android.widget.LinearLayout llNewEndTime;

  @NonNull
  public final android.widget.LinearLayout llNewFile;

  @NonNull
  public final android.widget.LinearLayout llNewLeaveType;

  @NonNull
  public final android.widget.LinearLayout llAttachment;

  @NonNull
  public final android.widget.LinearLayout llSourceAttachment;

  @NonNull
  public final android.widget.TextView tvSourceUserName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSourceApprover;

  @NonNull
  public final android.widget.EditText newLeaveReason;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttachment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSourceAttachment;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvLeaveType;

  @NonNull
  public final android.widget.TextView tvSourceEndTime;

  @NonNull
  public final android.widget.TextView tvSourceLeaveType;

  @NonNull
  public final android.widget.TextView tvBeginTime;

  @NonNull
  public final android.widget.TextView tvSourceBeginTime;

  protected AbstractLeaveRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addFile,
      androidx.recyclerview.widget.RecyclerView rvApprover,
      android.widget.TextView confirm,
      android.widget.TextView tvSourceReason,
      android.widget.LinearLayout llEndTime,
      android.widget.LinearLayout llFile,
      android.widget.LinearLayout llLeaveType,
      android.widget.LinearLayout llNewEndTime,
      android.widget.LinearLayout llNewFile,
      android.widget.LinearLayout llNewLeaveType,
      android.widget.LinearLayout llAttachment,
      android.widget.LinearLayout llSourceAttachment,
      android.widget.TextView tvSourceUserName,
      androidx.recyclerview.widget.RecyclerView rvSourceApprover,
      android.widget.EditText newLeaveReason,
      android.widget.TextView tvUserName,
      androidx.recyclerview.widget.RecyclerView rvAttachment,
      androidx.recyclerview.widget.RecyclerView rvSourceAttachment,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvLeaveType,
      android.widget.TextView tvSourceEndTime,
      android.widget.TextView tvSourceLeaveType,
      android.widget.TextView tvBeginTime,
      android.widget.TextView tvSourceBeginTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFile = addFile;
    this.rvApprover = rvApprover;
    this.confirm = confirm;
    this.tvSourceReason = tvSourceReason;
    this.llEndTime = llEndTime;
    this.llFile = llFile;
    this.llLeaveType = llLeaveType;
    this.llNewEndTime = llNewEndTime;
    this.llNewFile = llNewFile;
    this.llNewLeaveType = llNewLeaveType;
    this.llAttachment = llAttachment;
    this.llSourceAttachment = llSourceAttachment;
    this.tvSourceUserName = tvSourceUserName;
    this.rvSourceApprover = rvSourceApprover;
    this.newLeaveReason = newLeaveReason;
    this.tvUserName = tvUserName;
    this.rvAttachment = rvAttachment;
    this.rvSourceAttachment = rvSourceAttachment;
    this.tvEndTime = tvEndTime;
    this.tvLeaveType = tvLeaveType;
    this.tvSourceEndTime = tvSourceEndTime;
    this.tvSourceLeaveType = tvSourceLeaveType;
    this.tvBeginTime = tvBeginTime;
    this.tvSourceBeginTime = tvSourceBeginTime;
  }

  @NonNull
  public static AbstractLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractLeaveRequestBinding>inflateInternal(inflater, R.layout.activity_report_leave_approval, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractLeaveRequestBinding>inflateInternal(inflater, R.layout.activity_report_leave_approval, null, false, component);
  }

  public static AbstractLeaveRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLeaveRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractLeaveRequestBinding) bind(component, view, R.layout.activity_report_leave_approval);
  }
}
