/*
 * Base binding for the message-detail layout; it declares no view fields and no variables, so an
 * instance just wraps the root view. Obtain one through the static inflate methods, which build
 * R.layout.activity_message_detail, or bind, which wraps a root that already exists. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.activity_message_detail. Each public field holds one view of that layout.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  /**
   * No views to assign; the subclass passes a local field count of 0.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it.
    return (ActivityMessageDetailBinding) bind(component, view, R.layout.activity_message_detail);
  }
}
