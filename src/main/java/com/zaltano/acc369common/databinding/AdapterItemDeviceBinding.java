/*
 * Declares the binding for a device list row, exposing the arrow icon, the name and address
 * labels, the pen list container and the disconnect label as fields. It declares no bindable
 * variables, so nothing in it sets the views' content. Static factories inflate
 * adapter_item_device, or attach to a view already inflated from it, through ViewDataBinding with
 * this layout id.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout llPenList;

  @NonNull
  public final TextView tvDisconnect;

  /**
   * The subclass passes views it has already cast; this constructor only stores them, in parameter
   * order rather than layout order.
   */
  public AdapterItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView deviceAddress, TextView deviceName, LinearLayout llPenList,
      TextView tvDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.llPenList = llPenList;
    this.tvDisconnect = tvDisconnect;
  }

  @NonNull
  public static AdapterItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row with no parent layout params; the caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_device, null, false, component);
  }

  public static AdapterItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view of this layout rather than inflating a new one.
    return (AdapterItemDeviceBinding)bind(component, view, R.layout.adapter_item_device);
  }
}
