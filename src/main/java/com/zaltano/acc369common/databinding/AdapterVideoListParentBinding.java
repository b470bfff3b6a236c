/*
 * Wraps the adapter_video_list_parent row layout, a row layout holding a title text, and declares
 * one bindable variable, a VideoCourse from ResultVideoInfoList, whose setter a concrete subclass
 * supplies and whose getter returns the stored value. Static inflate and bind methods create an
 * instance by inflating the layout or by wrapping an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;

public abstract class AdapterVideoListParentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last course passed to setBean; the subclass reads it when it fills the title.
   */
  @Bindable
  public ResultVideoInfoList.VideoCourse mBean;

  /**
   * Receives the two views the subclass located; _localFieldCount is the number of observable
   * objects the base class tracks.
   */
  public AdapterVideoListParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable ResultVideoInfoList.VideoCourse bean);

  @Nullable
  public ResultVideoInfoList.VideoCourse getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the row is added to root; root also supplies the layout parameters for
   * the top view.
   */
  @NonNull
  public static AdapterVideoListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterVideoListParentBinding>inflateInternal(inflater, R.layout.adapter_video_list_parent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterVideoListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the top view's declared layout parameters are
    // not applied yet.
    return ViewDataBinding.<AdapterVideoListParentBinding>inflateInternal(inflater, R.layout.adapter_video_list_parent, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an adapter_video_list_parent layout, because the layout id passed
   * on selects the binding class.
   */
  public static AdapterVideoListParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoListParentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdapterVideoListParentBinding)bind(bindingComponent, view, R.layout.adapter_video_list_parent);
  }
}
