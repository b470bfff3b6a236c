/*
 * Holds the single SwitchButton of the activity_push_close_swich layout and offers static bind and
 * inflate helpers that return this binding. Each short overload supplies DataBindingUtil's default
 * component and forwards to a longer one. That longer overload calls the parent's bind or
 * inflateInternal with this layout id and casts the result.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.SwitchButton;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPushCloseSwichBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * The subclass passes the switch from its mapped slot 1.
   */
  public ActivityPushCloseSwichBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton sbSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbSwitch = sbSwitch;
  }

  public static ActivityPushCloseSwichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushCloseSwichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushCloseSwichBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent looks the view up against this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityPushCloseSwichBinding)bind(component, view, R.layout.activity_push_close_swich);
  }

  @Deprecated
  @NonNull
  public static ActivityPushCloseSwichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPushCloseSwichBinding)inflateInternal(inflater, R.layout.activity_push_close_swich, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushCloseSwichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushCloseSwichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left unattached for the caller to
    // place.
    return (ActivityPushCloseSwichBinding)inflateInternal(inflater, R.layout.activity_push_close_swich, null, false, component);
  }
}
