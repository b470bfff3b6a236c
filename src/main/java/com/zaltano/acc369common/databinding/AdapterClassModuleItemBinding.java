/*
 * Declares typed handles to the module item row's views and its moduleBean variable, along with
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and bind ends in the base class's bind.
 * Overloads without a component argument pass DataBindingUtil's default component. A subclass
 * supplies setModuleBean, and getModuleBean sees only what is stored in mModuleBean.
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

import com.zaltano.acc369common.model.bean.ModuleInfoBean;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterClassModuleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvState;
    @Bindable
    public ModuleInfoBean mModuleBean;

    public AdapterClassModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout llItem
        , TextView tvState
    ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llItem = llItem;
        this.tvState = tvState;
    }
    public abstract void setModuleBean(@Nullable com.zaltano.acc369common.model.bean.ModuleInfoBean ModuleBean);
    @Nullable
    public com.zaltano.acc369common.model.bean.ModuleInfoBean getModuleBean() {
        return mModuleBean;
    }
    @NonNull
    public static AdapterClassModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterClassModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned row view is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterClassModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (AdapterClassModuleItemBinding) ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.adapter_class_module_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterClassModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterClassModuleItemBinding) ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.adapter_class_module_item, root, attachToRoot, component);
    }
    public static AdapterClassModuleItemBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterClassModuleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterClassModuleItemBinding)bind(component, view, com.zaltano.acc369common.R.layout.adapter_class_module_item);
    }
}
