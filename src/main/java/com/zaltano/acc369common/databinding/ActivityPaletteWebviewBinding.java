/*
 * Gives typed access to the one PaletteContainer declared in the activity_palette_webview layout,
 * together with static factories that inflate that layout or bind an existing view of it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. All of them funnel into ViewDataBinding.inflateInternal or bind using
 * R.layout.activity_palette_webview.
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

public abstract class ActivityPaletteWebviewBinding extends ViewDataBinding {
  @NonNull
  public final PaletteContainer container;

  /**
   * The subclass resolves the container view during mapping and hands it in here, so the field is
   * never reassigned afterwards.
   */
  public ActivityPaletteWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaletteContainer container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteWebviewBinding>inflateInternal(inflater, R.layout.activity_palette_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root is returned unattached and the
    // caller must add it to a view hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteWebviewBinding>inflateInternal(inflater, R.layout.activity_palette_webview, null, false, component);
  }

  public static ActivityPaletteWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaletteWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaletteWebviewBinding)bind(component, view, R.layout.activity_palette_webview);
  }
}
