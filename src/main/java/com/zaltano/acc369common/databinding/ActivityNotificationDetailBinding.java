/*
 * Holds typed references to five views of the notification-detail layout (an ImageView, a plain
 * View, a RelativeLayout, a TextView and a WebView) and two bindable variables, messageInfo and
 * clickListener, both typed Object. The setters are abstract, so storing a value and scheduling a
 * rebind is left to a subclass; the getters only return the stored fields, which are null until
 * set. Instances come from inflate, which builds R.layout.activity_notification_detail, or from
 * bind on an existing root view.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.activity_notification_detail. Each public field holds one view of that layout.
 */
public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.RelativeLayout rlClass;

  @NonNull
  public final android.widget.TextView tvClassName;

  @NonNull
  public final android.webkit.WebView wvContent;

  /**
   * Declared as Object, so any value can be stored and code reading it must check its type.
   */
  @Bindable
  protected Object mMessageInfo;

  @Bindable
  protected Object mClickListener;

  /**
   * The five views must be passed in the slot order the subclass uses; no variable is set here.
   */
  protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrow,
      android.view.View line2,
      android.widget.RelativeLayout rlClass,
      android.widget.TextView tvClassName,
      android.webkit.WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line2 = line2;
    this.rlClass = rlClass;
    this.tvClassName = tvClassName;
    this.wvContent = wvContent;
  }

  /**
   * Abstract: the subclass decides how the value is stored and when the views refresh.
   */
  public abstract void setMessageInfo(@Nullable Object messageInfo);

  @Nullable
  public Object getMessageInfo() {
    return mMessageInfo;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding attached to view for this layout id and casts it to this type.
    return (ActivityNotificationDetailBinding) bind(component, view, R.layout.activity_notification_detail);
  }
}
