/*
 * Abstract binding holder for layout popup_window_choice, exposing its RecyclerView and
 * TriangleView as final fields that the subclass constructor fills once. Every inflate overload
 * ends in inflateInternal with that layout id, and both bind overloads pass the same id to
 * ViewDataBinding.bind, so callers get the concrete binding without naming it. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.TriangleView;

import androidx.databinding.DataBindingUtil;

public abstract class PopupWindowChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final TriangleView trivTriangleview;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views must
   * already be found and cast by the caller.
   */
  public PopupWindowChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChoices, TriangleView trivTriangleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoices = rvChoices;
    this.trivTriangleview = trivTriangleview;
  }

  @NonNull
  public static PopupWindowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This route passes a null parent and attachToRoot false, so the returned views are not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // the layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowChoiceBinding>inflateInternal(inflater, R.layout.popup_window_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupWindowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowChoiceBinding>inflateInternal(inflater, R.layout.popup_window_choice, null, false, component);
  }

  /**
   * Reuses the binding already recorded on view if there is one, otherwise creates one for
   * popup_window_choice.
   */
  public static PopupWindowChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_window_choice layout.
    return (PopupWindowChoiceBinding)bind(component, view, R.layout.popup_window_choice);
  }
}
