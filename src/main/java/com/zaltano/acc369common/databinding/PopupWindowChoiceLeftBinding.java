/*
 * Abstract binding holder for layout popup_window_choice_left, with the same two public views, a
 * RecyclerView and a TriangleView, as PopupWindowChoiceBinding. All four inflate overloads funnel
 * into inflateInternal with that layout id. The two bind overloads hand an existing view to
 * ViewDataBinding.bind under the same id and cast the result. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupWindowChoiceLeftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final TriangleView trivTriangleview;

  /**
   * Stores the two views found by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public PopupWindowChoiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChoices, TriangleView trivTriangleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoices = rvChoices;
    this.trivTriangleview = trivTriangleview;
  }

  @NonNull
  public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent supply layout parameters
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which concrete binding inflateInternal returns, which is
    // why the cast type matches it.
    return ViewDataBinding.<PopupWindowChoiceLeftBinding>inflateInternal(inflater, R.layout.popup_window_choice_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowChoiceLeftBinding>inflateInternal(inflater, R.layout.popup_window_choice_left, null, false, component);
  }

  public static PopupWindowChoiceLeftBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of popup_window_choice_left.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowChoiceLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // If view belongs to another layout the returned object is not of this type and the cast
    // fails.
    return (PopupWindowChoiceLeftBinding)bind(component, view, R.layout.popup_window_choice_left);
  }
}
