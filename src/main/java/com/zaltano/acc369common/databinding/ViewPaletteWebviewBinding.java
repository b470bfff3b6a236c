/*
 * Wraps the single view of the view_palette_webview layout, a PaletteWebView that is also the
 * layout's root. Its static factories inflate that layout or attach to an existing instance
 * through ViewDataBinding, always with the layout id fixed.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.palette.PaletteWebView;

import androidx.databinding.DataBindingUtil;

public abstract class ViewPaletteWebviewBinding extends ViewDataBinding {
  /**
   * The only view in the layout; the concrete binding takes it from slot 0, the root slot.
   */
  @NonNull
  public final PaletteWebView wvContent;

  /**
   * The web view arrives already inflated and is stored as given.
   */
  public ViewPaletteWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaletteWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContent = wvContent;
  }

  @NonNull
  public static ViewPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil. With attachToRoot true the web view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component with the fixed web-view layout id, the parent and the attach flag.
    return ViewDataBinding.<ViewPaletteWebviewBinding>inflateInternal(inflater, R.layout.view_palette_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the web view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaletteWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a stand-alone web view that the caller must
    // place.
    return ViewDataBinding.<ViewPaletteWebviewBinding>inflateInternal(inflater, R.layout.view_palette_webview, null, false, component);
  }

  public static ViewPaletteWebviewBinding bind(@NonNull View view) {
    // Attaches to a view that already shows this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaletteWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the shared bind routine builds, and the result is
    // cast to this type.
    return (ViewPaletteWebviewBinding)bind(component, view, R.layout.view_palette_webview);
  }
}
