/*
 * Gives typed access to the activity_downloading layout's views and one bindable
 * DownloadingActivityBean. Those views are the select-all checkbox and row, a divider line, the
 * list, the delete bar and its two text labels. Instances come from the inflate and bind
 * factories, which hand off to ViewDataBinding to build the concrete subclass for this layout id.
 * That subclass overrides setActivityBean to observe the bean and redraw label texts, colors,
 * enabled states and visibilities from it.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.localbean.DownloadingActivityBean;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvDelete;

  /**
   * Read through getActivityBean; set it only via setActivityBean, since a direct write registers
   * no observer and triggers no rebind.
   */
  @Bindable
  public DownloadingActivityBean mActivityBean;

  /**
   * The views arrive in the order the subclass casts them from its binding slots; the int is how
   * many observable fields the subclass tracks.
   */
  public ActivityDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, View line, LinearLayout llAll, RecyclerView recyclerView,
      RelativeLayout rlDelete, TextView tvChose, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.line = line;
    this.llAll = llAll;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.tvChose = tvChose;
    this.tvDelete = tvDelete;
  }

  public abstract void setActivityBean(@Nullable DownloadingActivityBean activityBean);

  @Nullable
  public DownloadingActivityBean getActivityBean() {
    return mActivityBean;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityDownloadingBinding>inflateInternal(inflater, R.layout.activity_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached.
    return ViewDataBinding.<ActivityDownloadingBinding>inflateInternal(inflater, R.layout.activity_downloading, null, false, component);
  }

  public static ActivityDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated activity_downloading layout, since that layout id
    // drives the lookup.
    return (ActivityDownloadingBinding)bind(component, view, R.layout.activity_downloading);
  }
}
