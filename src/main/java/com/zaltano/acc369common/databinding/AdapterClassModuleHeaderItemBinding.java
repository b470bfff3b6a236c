/*
 * Binds the class module header item: an icon, the row container and a state TextView, plus one
 * bindable ModuleInfoBean. setModuleBean is abstract and left to a concrete subclass, while
 * getModuleBean only reads the stored field. Instances come from the inflate overloads, which
 * inflate R.layout.adapter_class_module_header_item, or from bind on an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ModuleInfoBean;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterClassModuleHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvState;

  /**
   * Holds the bean last given to setModuleBean; it may be null.
   */
  @Bindable
  public ModuleInfoBean mModuleBean;

  /**
   * Stores the views the subclass has located; _localFieldCount is the number of observable slots
   * the subclass watches.
   */
  public AdapterClassModuleHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llItem, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvState = tvState;
  }

  /**
   * Call this rather than assigning mModuleBean, so the subclass can mark the change and schedule
   * a rebind.
   */
  public abstract void setModuleBean(@Nullable ModuleInfoBean moduleBean);

  @Nullable
  public ModuleInfoBean getModuleBean() {
    return mModuleBean;
  }

  @NonNull
  public static AdapterClassModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent() for binding
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, adds the view to root only when attachToRoot is true, and returns the
    // binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_module_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_module_header_item, null, false, component);
  }

  public static AdapterClassModuleHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassModuleHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (AdapterClassModuleHeaderItemBinding)bind(component, view, R.layout.adapter_class_module_header_item);
  }
}
