/*
 * Holds typed references to the three views of the view_palette_container layout: a
 * PaletteControlBar, a PaletteView and a MyControlContainer. Its static factories either inflate
 * that layout or attach to a view that already shows it. Every overload ends in one of two
 * ViewDataBinding calls, inflateInternal or bind, with the layout id fixed, so callers never name
 * the layout themselves. The concrete subclass supplies the views through the constructor, and
 * this class only exposes them.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.palette.PaletteControlBar;
import com.zaltano.framework.view.palette.PaletteView;
import com.zaltano.framework.view.photo.MyControlContainer;

import androidx.databinding.DataBindingUtil;

/**
 * The view fields are final and set once in the constructor, so they refer to the same views for
 * the whole life of the binding.
 */
public abstract class ViewPaletteContainerBinding extends ViewDataBinding {
  @NonNull
  public final PaletteControlBar controlBar;

  @NonNull
  public final PaletteView paletteView;

  @NonNull
  public final MyControlContainer rlContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views arrive already found in the
   * inflated hierarchy and are stored as given.
   */
  public ViewPaletteContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaletteControlBar controlBar, PaletteView paletteView, MyControlContainer rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBar = controlBar;
    this.paletteView = paletteView;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static ViewPaletteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil. With attachToRoot true the inflated view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal together with the fixed layout id, the parent
   * and the attach flag.
   */
  @Deprecated
  @NonNull
  public static ViewPaletteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPaletteContainerBinding>inflateInternal(inflater, R.layout.view_palette_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaletteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaletteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a stand-alone hierarchy that the caller must
    // add to a parent.
    return ViewDataBinding.<ViewPaletteContainerBinding>inflateInternal(inflater, R.layout.view_palette_container, null, false, component);
  }

  /**
   * Binds to a view that already shows this layout instead of inflating a new one, using the
   * default component.
   */
  public static ViewPaletteContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaletteContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which binding to build for the view, and the
    // result is cast to this type.
    return (ViewPaletteContainerBinding)bind(component, view, R.layout.view_palette_container);
  }
}
