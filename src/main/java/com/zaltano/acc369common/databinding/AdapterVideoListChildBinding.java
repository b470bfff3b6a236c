/*
 * Wraps the views of the adapter_video_list_child row layout as typed fields and declares two
 * bindable variables, a VideoBean and a click listener, whose setters a concrete subclass
 * supplies. The static inflate and bind methods create an instance either by inflating the layout
 * or by wrapping a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. The getters return
 * whatever the subclass setters last stored.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.VideoBean;

public abstract class AdapterVideoListChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbDownload;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last bean passed to setBean; read by getBean and by the subclass when it pushes values into
   * the views.
   */
  @Bindable
  public VideoBean mBean;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * The subclass finds the views in the inflated tree and passes them in here; _localFieldCount
   * tells the base class how many observable objects it tracks for this layout.
   */
  public AdapterVideoListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbDownload, ImageView ivTag, RelativeLayout llItem, TextView tvDesc,
      TextView tvDownload, TextView tvTitle) {
    // The base class must be initialised before the view references are stored, because it owns
    // the root view and the rebind machinery.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDownload = cbDownload;
    this.ivTag = ivTag;
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable VideoBean bean);

  @Nullable
  public VideoBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the row is added to root; either way root supplies the layout
   * parameters for the row's top view.
   */
  @NonNull
  public static AdapterVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterVideoListChildBinding>inflateInternal(inflater, R.layout.adapter_video_list_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterVideoListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so layout parameters declared on the row's top view are not applied
    // until a caller adds it to a parent.
    return ViewDataBinding.<AdapterVideoListChildBinding>inflateInternal(inflater, R.layout.adapter_video_list_child, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an adapter_video_list_child layout, since the layout id passed on
   * selects which binding class wraps it.
   */
  public static AdapterVideoListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoListChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdapterVideoListChildBinding)bind(bindingComponent, view, R.layout.adapter_video_list_child);
  }
}
