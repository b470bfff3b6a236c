/*
 * Declares the binding for a message list row. It exposes the red point image, the item container
 * and two text views as fields, and takes a MessageInfo and a click listener as bindable inputs.
 * The setters are abstract so the subclass can mark dirty bits and schedule a rebind, while the
 * getters return the stored fields. Static factories inflate adapter_message_list_item, or attach
 * to an existing view of it, through ViewDataBinding with this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.MessageInfo;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterMessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Set it through setInfo or setVariable; writing the field directly does not mark it dirty, so
   * the row keeps showing the old message.
   */
  @Bindable
  public MessageInfo mInfo;

  /**
   * Listener for the item container; change it through setOnClick for the same reason.
   */
  @Bindable
  public View.OnClickListener mOnClick;

  public AdapterMessageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRedPoint, LinearLayout llItem, TextView tvContent,
      TextView tvDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedPoint = ivRedPoint;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
  }

  /**
   * Implementations rebind the content, the time and the red point from this value; null clears
   * both texts and makes the red point invisible.
   */
  public abstract void setInfo(@Nullable MessageInfo info);

  @Nullable
  public MessageInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static AdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_message_list_item, null, false, component);
  }

  public static AdapterMessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMessageListItemBinding)bind(component, view, R.layout.adapter_message_list_item);
  }
}
