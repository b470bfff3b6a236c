/*
 * Exposes the eight views of the view_palette_control_bar layout (five image buttons, two text
 * views and a plain mask view) and two bindable variables, a click listener and a control state.
 * The setters are abstract: the concrete subclass stores the value, marks it dirty and schedules a
 * rebind. The getters here only read the public fields. The static factories inflate the layout or
 * bind to an existing view, and each one is routed to ViewDataBinding with the layout id fixed.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.palette.PaletteControlBar;

import androidx.databinding.DataBindingUtil;

public abstract class ViewPaletteControlBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPaintSize;

  @NonNull
  public final View vPaintMask;

  /**
   * Written by the concrete setOnClick and applied to the clickable views during a binding pass.
   * Assigning the field directly sets no dirty bit, so no rebind follows.
   */
  @Bindable
  public View.OnClickListener mOnClick;

  /**
   * Decides whether the drag and eraser buttons show highlighted or plain icons during a binding
   * pass; null leaves both on their plain icons.
   */
  @Bindable
  public PaletteControlBar.ControlState mControlState;

  /**
   * Every view is passed in already looked up; vPaintMask is typed as a plain View, not an
   * ImageView.
   */
  public ViewPaletteControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDrag, ImageView ivEraser, ImageView ivPaint, ImageView ivUndo,
      TextView tvIndex, TextView tvPaintSize, View vPaintMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDrag = ivDrag;
    this.ivEraser = ivEraser;
    this.ivPaint = ivPaint;
    this.ivUndo = ivUndo;
    this.tvIndex = tvIndex;
    this.tvPaintSize = tvPaintSize;
    this.vPaintMask = vPaintMask;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; without that step the
   * views keep their old listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations store the state, mark it dirty and request a rebind, and the icons change only
   * on the next pass.
   */
  public abstract void setControlState(@Nullable PaletteControlBar.ControlState controlState);

  @Nullable
  public PaletteControlBar.ControlState getControlState() {
    return mControlState;
  }

  @NonNull
  public static ViewPaletteControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaletteControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component with the fixed control-bar layout id, the parent and the attach flag.
    return ViewDataBinding.<ViewPaletteControlBarBinding>inflateInternal(inflater, R.layout.view_palette_control_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaletteControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaletteControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a stand-alone hierarchy.
    return ViewDataBinding.<ViewPaletteControlBarBinding>inflateInternal(inflater, R.layout.view_palette_control_bar, null, false, component);
  }

  public static ViewPaletteControlBarBinding bind(@NonNull View view) {
    // Attaches to a view that already shows the control-bar layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaletteControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the shared bind routine builds, and the result is
    // cast to this type.
    return (ViewPaletteControlBarBinding)bind(component, view, R.layout.view_palette_control_bar);
  }
}
