/*
 * Holds typed references to the views of the activity_scan_device layout and offers static ways to
 * get that holder, either by inflating the layout or by binding a view tree that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts call the ViewDataBinding base helpers with
 * R.layout.activity_scan_device and cast the result to this type. Every view field is final and
 * set once in the constructor, which the concrete subclass calls with views taken from the
 * inflated tree.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CircleImageView;

import androidx.databinding.DataBindingUtil;

/**
 * Callers read the public view fields directly; the instance they hold is a concrete subclass that
 * supplies each field through the constructor below.
 */
public abstract class ActivityScanDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBluetooth;

  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final TextView connectDeviceAddress;

  @NonNull
  public final TextView connectDeviceName;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llConnectDevice;

  @NonNull
  public final LinearLayout llConnectDeviceBg;

  @NonNull
  public final LinearLayout llPenColor;

  @NonNull
  public final LinearLayout llPenWidth;

  @NonNull
  public final LinearLayout llReplaySpeed;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final ListView lvBlDevices;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDisconnect;

  /**
   * Typed as ImageView despite the tv prefix, so the layout element with id tv_scan must be an
   * ImageView or the cast made when the binding is built fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvScan;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final View viewWidth;

  public ActivityScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBluetooth, CircleImageView circleView, TextView connectDeviceAddress,
      TextView connectDeviceName, View lineView, LinearLayout llConnectDevice,
      LinearLayout llConnectDeviceBg, LinearLayout llPenColor, LinearLayout llPenWidth,
      LinearLayout llReplaySpeed, LinearLayout llSettings, ListView lvBlDevices, TextView tvColor,
      TextView tvDisconnect, ImageView tvScan, TextView tvSpeed, TextView tvWidth, View viewWidth) {
    // _localFieldCount is the number of observable fields the base class watches; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBluetooth = cbBluetooth;
    this.circleView = circleView;
    this.connectDeviceAddress = connectDeviceAddress;
    this.connectDeviceName = connectDeviceName;
    this.lineView = lineView;
    this.llConnectDevice = llConnectDevice;
    this.llConnectDeviceBg = llConnectDeviceBg;
    this.llPenColor = llPenColor;
    this.llPenWidth = llPenWidth;
    this.llReplaySpeed = llReplaySpeed;
    this.llSettings = llSettings;
    this.lvBlDevices = lvBlDevices;
    this.tvColor = tvColor;
    this.tvDisconnect = tvDisconnect;
    this.tvScan = tvScan;
    this.tvSpeed = tvSpeed;
    this.tvWidth = tvWidth;
    this.viewWidth = viewWidth;
  }

  /**
   * The view must be the root of an inflated activity_scan_device layout, because the deprecated
   * overload binds it against that layout id.
   */
  public static ActivityScanDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params and,
    // when attachToRoot is true, becomes the parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding type, so this cast holds only when the layout id
    // resolves to a binding of this class.
    return (ActivityScanDeviceBinding)bind(component, view, R.layout.activity_scan_device);
  }

  @Deprecated
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScanDeviceBinding)inflateInternal(inflater, R.layout.activity_scan_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return (ActivityScanDeviceBinding)inflateInternal(inflater, R.layout.activity_scan_device, null, false, component);
  }
}
