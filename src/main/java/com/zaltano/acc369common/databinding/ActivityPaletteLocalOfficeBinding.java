/*
 * Exposes the palette container of the local-office layout as a public field. It declares no
 * variables. The static inflate overloads and bind methods pass
 * R.layout.activity_palette_local_office to the library, which returns the generated subclass.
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
 * Abstract binding for R.layout.activity_palette_local_office. Each public field holds one view of that layout.
 */
public abstract class ActivityPaletteLocalOfficeBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass supplies it once from its id lookup.
   */
  @NonNull
  public final com.zaltano.framework.view.palette.PaletteContainer container;

  /**
   * The local field count is passed through to the library; the subclass gives 0.
   */
  protected ActivityPaletteLocalOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaltano.framework.view.palette.PaletteContainer container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Picks up the default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityPaletteLocalOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityPaletteLocalOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteLocalOfficeBinding>inflateInternal(inflater, R.layout.activity_palette_local_office, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaletteLocalOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityPaletteLocalOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteLocalOfficeBinding>inflateInternal(inflater, R.layout.activity_palette_local_office, null, false, component);
  }

  public static ActivityPaletteLocalOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from this layout.
   */
  @Deprecated
  public static ActivityPaletteLocalOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaletteLocalOfficeBinding) bind(component, view, R.layout.activity_palette_local_office);
  }
}
