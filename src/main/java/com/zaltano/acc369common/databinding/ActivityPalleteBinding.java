/*
 * Gives typed access to the PaletteContainer in the activity_pallete layout and provides static
 * inflate and bind factories for it. The overloads without a component use DataBindingUtil's
 * default component and forward to those that take one. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching goes through bind, both keyed by
 * R.layout.activity_pallete.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.palette.PaletteContainer;

public abstract class ActivityPalleteBinding extends ViewDataBinding {
  @NonNull
  public final PaletteContainer container;

  /**
   * The container argument comes from the subclass after it has mapped the layout's views, and is
   * stored once as a final field.
   */
  public ActivityPalleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaletteContainer container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPalleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPalleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPalleteBinding>inflateInternal(inflater, R.layout.activity_pallete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPalleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPalleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPalleteBinding>inflateInternal(inflater, R.layout.activity_pallete, null, false, component);
  }

  /**
   * The given view must be the root of an inflated activity_pallete layout, since the lookup in
   * bind is keyed by that layout id.
   */
  public static ActivityPalleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPalleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPalleteBinding)bind(component, view, R.layout.activity_pallete);
  }
}
