/*
 * Gives typed access to the single PaletteContainer in the activity_palette_office layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each shorter overload fills in DataBindingUtil's default component and delegates to a
 * longer one. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_palette_office, so the layout id lives only in those calls.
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

public abstract class ActivityPaletteOfficeBinding extends ViewDataBinding {
  @NonNull
  public final PaletteContainer container;

  /**
   * The container reference is set once from the view the concrete subclass located in the layout,
   * and stays final for the life of the binding.
   */
  public ActivityPaletteOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaletteContainer container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPaletteOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaletteOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteOfficeBinding>inflateInternal(inflater, R.layout.activity_palette_office, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaletteOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view comes back detached, and with a null parent
    // LayoutInflater does not resolve the XML root's layout parameters against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaletteOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteOfficeBinding>inflateInternal(inflater, R.layout.activity_palette_office, null, false, component);
  }

  public static ActivityPaletteOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaletteOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaletteOfficeBinding)bind(component, view, R.layout.activity_palette_office);
  }
}
