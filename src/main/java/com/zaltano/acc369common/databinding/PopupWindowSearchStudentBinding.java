/*
 * Provides the inflate and bind entry points for the popup_window_search_student layout, all of
 * them ending in ViewDataBinding calls with R.layout.popup_window_search_student. No view fields
 * are declared, so the binding gives access only to what ViewDataBinding itself offers, such as
 * the root view. Callers choose between inflating a new tree, with or without a parent, and
 * binding one already inflated.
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
 * Abstract binding for R.layout.popup_window_search_student. Each public field holds one view of that layout.
 */
public abstract class PopupWindowSearchStudentBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because this class keeps no view references of its own.
   */
  protected PopupWindowSearchStudentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupWindowSearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowSearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<PopupWindowSearchStudentBinding>inflateInternal(inflater, R.layout.popup_window_search_student, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowSearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and attachToRoot false mean the root's layout_* attributes apply only after
    // the view is given a parent.
    return ViewDataBinding.<PopupWindowSearchStudentBinding>inflateInternal(inflater, R.layout.popup_window_search_student, null, false, component);
  }

  public static PopupWindowSearchStudentBinding bind(@NonNull View view) {
    // Binds a tree already inflated from popup_window_search_student, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowSearchStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (PopupWindowSearchStudentBinding) bind(component, view, R.layout.popup_window_search_student);
  }
}
