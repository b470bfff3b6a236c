/*
 * Binding for the adapter_resource layout with one variable, a ClassResourceBean, and no exposed
 * child views. The setter is abstract and left to a concrete subclass, while the getter returns
 * whatever is stored in mBean. All inflate and bind overloads target adapter_resource. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ClassResourceBean;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterResourceBinding extends ViewDataBinding {
  @Bindable
  public ClassResourceBean mBean;

  /**
   * Takes no child views, so the binding holds no view fields beyond the root kept by the base
   * class.
   */
  public AdapterResourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how the bean reaches the views is decided by the concrete subclass.
   */
  public abstract void setBean(@Nullable ClassResourceBean bean);

  @Nullable
  public ClassResourceBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AdapterResourceBinding>inflateInternal(inflater, R.layout.adapter_resource, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<AdapterResourceBinding>inflateInternal(inflater, R.layout.adapter_resource, root, attachToRoot, component);
  }

  public static AdapterResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_resource.
    return (AdapterResourceBinding)bind(component, view, R.layout.adapter_resource);
  }
}
