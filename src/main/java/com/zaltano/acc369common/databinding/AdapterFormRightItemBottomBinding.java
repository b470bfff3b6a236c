/*
 * Gives typed access to the FormContentView in the adapter_form_right_item_bottom layout and
 * provides static inflate and bind entry points. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_form_right_item_bottom. AdapterFormRightItemBottomBindingImpl looks up the view
 * and supplies it through the constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.FormContentView;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterFormRightItemBottomBinding extends ViewDataBinding {
  /**
   * The view with id form_content_view, typed as com.widget.FormContentView; set once in the
   * constructor.
   */
  @NonNull
  public final FormContentView formContentView;

  /**
   * Stores the FormContentView that the subclass has already cast from the bindings array.
   */
  public AdapterFormRightItemBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormContentView formContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContentView = formContentView;
  }

  @NonNull
  public static AdapterFormRightItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on is whatever DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFormRightItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The target overload inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFormRightItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This line and the one below fix which layout every inflate call produces.
    return ViewDataBinding.<AdapterFormRightItemBottomBinding>inflateInternal(inflater, R.layout.adapter_form_right_item_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFormRightItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFormRightItemBottomBinding>inflateInternal(inflater, R.layout.adapter_form_right_item_bottom, null, false, component);
  }

  public static AdapterFormRightItemBottomBinding bind(@NonNull View view) {
    // No @NonNull annotation is placed on this bind result, unlike on inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFormRightItemBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id and casts it to this class.
    return (AdapterFormRightItemBottomBinding)bind(component, view, R.layout.adapter_form_right_item_bottom);
  }
}
