/*
 * Typed handle for popwindows_item_analysis_layout that exposes its TextView as a final field.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and fills in the default component where none is given.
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
 * Abstract binding for R.layout.popwindows_item_analysis_layout. Each public field holds one view of that layout.
 */
public abstract class PopwindowsItemAnalysisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  /**
   * Assigns the TextView mapped by the subclass; it is not changed afterwards.
   */
  protected PopwindowsItemAnalysisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static PopwindowsItemAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowsItemAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowsItemAnalysisLayoutBinding>inflateInternal(inflater, R.layout.popwindows_item_analysis_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached.
   */
  @NonNull
  public static PopwindowsItemAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowsItemAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopwindowsItemAnalysisLayoutBinding>inflateInternal(inflater, R.layout.popwindows_item_analysis_layout, null, false, component);
  }

  /**
   * Binds a view inflated from this layout using the default component; the cast assumes the
   * mapper returns this layout's binding class.
   */
  public static PopwindowsItemAnalysisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component on unchanged.
   */
  @Deprecated
  public static PopwindowsItemAnalysisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopwindowsItemAnalysisLayoutBinding) bind(component, view, R.layout.popwindows_item_analysis_layout);
  }
}
