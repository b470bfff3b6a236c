/*
 * Wraps the views of the adapter_video_list_child_no_cb row layout: a swipe container with a
 * delete label, a row layout, title and description text, a download icon and a tag icon. It
 * declares two bindable variables, a VideoBean and a click listener, whose setters a concrete
 * subclass supplies and whose getters return the stored values. Static inflate and bind methods
 * create an instance by inflating the layout or by wrapping an existing view. The overloads
 * without a component pass DataBindingUtil's default component to those that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.framework.view.customview.MySwipeLayout;

public abstract class AdapterVideoListChildNoCbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout llItem;

  /**
   * The swipe container is the view that holds the row content and the delete label; it is a
   * MySwipeLayout rather than a plain layout.
   */
  @NonNull
  public final MySwipeLayout slContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last bean passed to setBean; the subclass reads it when it pushes values into the views.
   */
  @Bindable
  public VideoBean mBean;

  /**
   * Last listener passed to setClick; the subclass reads it when it attaches click handlers.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Receives the views the subclass found in the inflated tree; _localFieldCount is the number of
   * observable objects the base class tracks.
   */
  public AdapterVideoListChildNoCbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDownload, ImageView ivTag, RelativeLayout llItem,
      MySwipeLayout slContent, TextView tvDelete, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivTag = ivTag;
    this.llItem = llItem;
    this.slContent = slContent;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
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
   * With attachToRoot true the row is added to root; root also supplies the layout parameters for
   * the top view.
   */
  @NonNull
  public static AdapterVideoListChildNoCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoListChildNoCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterVideoListChildNoCbBinding>inflateInternal(inflater, R.layout.adapter_video_list_child_no_cb, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterVideoListChildNoCbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoListChildNoCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the top view's declared layout parameters wait until a caller adds
    // the row to a parent.
    return ViewDataBinding.<AdapterVideoListChildNoCbBinding>inflateInternal(inflater, R.layout.adapter_video_list_child_no_cb, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an adapter_video_list_child_no_cb layout, since the layout id
   * selects which binding class wraps it.
   */
  public static AdapterVideoListChildNoCbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoListChildNoCbBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdapterVideoListChildNoCbBinding)bind(bindingComponent, view, R.layout.adapter_video_list_child_no_cb);
  }
}
