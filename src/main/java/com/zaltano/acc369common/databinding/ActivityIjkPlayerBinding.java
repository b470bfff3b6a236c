/*
 * Exposes one FrameLayout of the ijk player layout as a typed field on the data-binding base
 * class. Inflate overloads pass the activity_ijk_player layout id to inflateInternal, and bind
 * overloads pass it to the base class lookup. The shorter forms fill in the default binding
 * component, and a concrete subclass passes the located view to the constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class ActivityIjkPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoExplain;

  /**
   * _localFieldCount is forwarded to the base class to size its observer storage.
   */
  public ActivityIjkPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoExplain = flVideoExplain;
  }

  @NonNull
  public static ActivityIjkPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIjkPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIjkPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ijk_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIjkPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ijk_player, null, false, component);
  }

  public static ActivityIjkPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIjkPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ijk_player.
    return (ActivityIjkPlayerBinding)bind(component, view, R.layout.activity_ijk_player);
  }
}
