/*
 * Binds one list row of the adapter_base_paper_job_list_item layout. The row has a swipe layout,
 * left and right panels, text fields for index, name, status, score, count, date and time, and
 * edit, share and delete actions. It also carries a click listener as a bindable property. A row
 * binding comes from inflating the layout or from binding an existing row view. The convenience
 * overloads add the default binding component and delegate to ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract. The concrete class implements setClick, and the static factories are the only entry
 * points.
 */
public abstract class AdapterBasePaperJobListItemBinding extends ViewDataBinding {
  /**
   * Bindable click listener shared by the row. It holds null until setClick is called, and
   * getClick returns it as is.
   */
  @Bindable
  public View.OnClickListener mClick;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final MySwipeLayout swipeLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in the order tvIndex, llLeft, llRight, tvName, tvStatus, swipeLayout, tvDelete,
   * tvEdit, tvShare, then the rest. The fields are set by name, so a subclass must keep this
   * argument order.
   */
  public AdapterBasePaperJobListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIndex, LinearLayout llLeft, LinearLayout llRight,
      TextView tvName, TextView tvStatus, MySwipeLayout swipeLayout, TextView tvDelete,
      TextView tvEdit, TextView tvShare, TextView tvCount, TextView tvDate, TextView tvScore,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so how the listener is stored and applied to the row's views is decided by the
   * concrete binding, not here.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AdapterBasePaperJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBasePaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBasePaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding. Adapters usually pass the list as root with
    // attachToRoot false, so the row gets layout params without being attached.
    return ViewDataBinding.<AdapterBasePaperJobListItemBinding>inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterBasePaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row root has no parent layout params.
    return ViewDataBinding.<AdapterBasePaperJobListItemBinding>inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item, null, false, component);
  }

  public static AdapterBasePaperJobListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBasePaperJobListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the row layout id, and the base-type result is cast to
    // this class.
    return (AdapterBasePaperJobListItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_base_paper_job_list_item);
  }
}
