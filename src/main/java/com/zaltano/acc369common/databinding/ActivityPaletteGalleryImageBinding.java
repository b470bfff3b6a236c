/*
 * Exposes the palette container of the gallery-image layout together with one bindable click
 * variable. The concrete subclass writes mOnClick through setOnClick, and screens read it back
 * with getOnClick. The static inflate and bind methods pass the layout id to the library, which
 * builds and returns the generated subclass.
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
 * Abstract binding for R.layout.activity_palette_gallery_image. Each public field holds one view of that layout.
 */
public abstract class ActivityPaletteGalleryImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass looked up by id.
   */
  @NonNull
  public final com.zaltano.framework.view.palette.PaletteContainer container;

  @Bindable
  protected Object mOnClick;

  /**
   * The subclass passes 0 as the local field count, so no observable fields are tracked.
   */
  protected ActivityPaletteGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaltano.framework.view.palette.PaletteContainer container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies listeners.
   */
  public abstract void setOnClick(@Nullable Object onClick);

  /**
   * Returns null until setOnClick or setVariable has stored a value.
   */
  @Nullable
  public Object getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityPaletteGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityPaletteGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteGalleryImageBinding>inflateInternal(inflater, R.layout.activity_palette_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaletteGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityPaletteGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaletteGalleryImageBinding>inflateInternal(inflater, R.layout.activity_palette_gallery_image, null, false, component);
  }

  public static ActivityPaletteGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must have been inflated from this layout.
   */
  @Deprecated
  public static ActivityPaletteGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaletteGalleryImageBinding) bind(component, view, R.layout.activity_palette_gallery_image);
  }
}
