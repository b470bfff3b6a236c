/*
 * Gives typed access to the sixteen views of the activity_pen_setting layout: a Bluetooth checkbox
 * and device list, two recycler views, and rows for pen colour, width and replay speed. Static
 * factories return an instance either by inflating that layout or by wrapping a view tree already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the @Deprecated overload, which hands
 * R.layout.activity_pen_setting to ViewDataBinding's inflateInternal or bind. The data binding
 * library builds the instance; the constructor only stores the views it is handed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CircleImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPenSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBluetooth;

  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final LinearLayout llChangyong;

  @NonNull
  public final LinearLayout llMyPen;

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
  public final RecyclerView rvChangyong;

  @NonNull
  public final RecyclerView rvMypen;

  @NonNull
  public final TextView tvColor;

  /**
   * Typed as ImageView despite its tv prefix, so callers can set an image on it but have no text
   * methods.
   */
  @NonNull
  public final ImageView tvScan;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final View viewWidth;

  public ActivityPenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBluetooth, CircleImageView circleView, LinearLayout llChangyong,
      LinearLayout llMyPen, LinearLayout llPenColor, LinearLayout llPenWidth,
      LinearLayout llReplaySpeed, LinearLayout llSettings, ListView lvBlDevices,
      RecyclerView rvChangyong, RecyclerView rvMypen, TextView tvColor, ImageView tvScan,
      TextView tvSpeed, TextView tvWidth, View viewWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBluetooth = cbBluetooth;
    this.circleView = circleView;
    this.llChangyong = llChangyong;
    this.llMyPen = llMyPen;
    this.llPenColor = llPenColor;
    this.llPenWidth = llPenWidth;
    this.llReplaySpeed = llReplaySpeed;
    this.llSettings = llSettings;
    this.lvBlDevices = lvBlDevices;
    this.rvChangyong = rvChangyong;
    this.rvMypen = rvMypen;
    this.tvColor = tvColor;
    this.tvScan = tvScan;
    this.tvSpeed = tvSpeed;
    this.tvWidth = tvWidth;
    this.viewWidth = viewWidth;
  }

  /**
   * Forwards to the deprecated four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches the result only when attachToRoot
    // is true, and returns the binding the library maps to this layout.
    return ViewDataBinding.<ActivityPenSettingBinding>inflateInternal(inflater, R.layout.activity_pen_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater applies no parent layout params to the layout root, and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityPenSettingBinding>inflateInternal(inflater, R.layout.activity_pen_setting, null, false, component);
  }

  public static ActivityPenSettingBinding bind(@NonNull View view) {
    // Reuses a view tree inflated earlier instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPenSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_pen_setting, so that the library returns
    // this binding type for it.
    return (ActivityPenSettingBinding)bind(component, view, R.layout.activity_pen_setting);
  }
}
