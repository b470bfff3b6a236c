/*
 * Declares typed handles to the content resource row's buttons, tag image and layouts, plus two
 * bindable variables: a SmartResourceBean and a click listener. The static inflate and bind
 * factories all reach the base ViewDataBinding helpers with this row's layout id. The forms
 * without a component argument pass DataBindingUtil's default component. Subclasses supply both
 * setters; each getter only returns its backing field.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.SmartResourceBean;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterContentResourceItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once by the constructor from the views handed in.
     */
    @NonNull
    public final Button btnDispatch;
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final LinearLayout lay;
    @NonNull
    public final RelativeLayout rlItem;
    /**
     * The resource shown by this row; the concrete setter writes it and schedules a rebind.
     */
    @Bindable
    public SmartResourceBean mContentResource;
    /**
     * Listener variable; getClick returns whatever the concrete setClick last stored.
     */
    @Bindable
    public View.OnClickListener mClick;

    public AdapterContentResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDispatch
        , Button btnDownload
        , ImageView ivTag
        , LinearLayout lay
        , RelativeLayout rlItem
    ) {
        // The count passed on here sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDispatch = btnDispatch;
        this.btnDownload = btnDownload;
        this.ivTag = ivTag;
        this.lay = lay;
        this.rlItem = rlItem;
    }
    public abstract void setContentResource(@Nullable com.zaltano.acc369common.model.bean.SmartResourceBean ContentResource);
    @Nullable
    public com.zaltano.acc369common.model.bean.SmartResourceBean getContentResource() {
        return mContentResource;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static AdapterContentResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterContentResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterContentResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (AdapterContentResourceItemBinding) ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.adapter_content_resource_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterContentResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the inflated view to root.
        return (AdapterContentResourceItemBinding) ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.adapter_content_resource_item, root, attachToRoot, component);
    }
    public static AdapterContentResourceItemBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterContentResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterContentResourceItemBinding)bind(component, view, com.zaltano.acc369common.R.layout.adapter_content_resource_item);
    }
}
