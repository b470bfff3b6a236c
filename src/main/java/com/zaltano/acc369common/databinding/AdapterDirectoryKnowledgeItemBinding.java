/*
 * Declares typed handles to the directory knowledge row's views, the DirectoryKnowledge bean and
 * the click listener it binds. The static inflate and bind factories pass this row's layout id to
 * ViewDataBinding's helpers. Non-deprecated overloads supply DataBindingUtil's default component.
 * Subclasses implement both setters; the getters only return the backing fields.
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

import com.zaltano.acc369common.data.network.DirectoryKnowledge;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterDirectoryKnowledgeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final TextView lastOpen;
    /**
     * Typed as a plain View because only view-level access is needed.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvContent;
    /**
     * The row's bean, returned by getInfoBean and written by the concrete setter.
     */
    @Bindable
    public DirectoryKnowledge mInfoBean;
    /**
     * Listener variable, returned as stored by getClick.
     */
    @Bindable
    public View.OnClickListener mClick;

    public AdapterDirectoryKnowledgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout item
        , ImageView ivState
        , ImageView ivTag
        , TextView lastOpen
        , View line
        , LinearLayout llContent
        , TextView tvContent
    ) {
        // _localFieldCount tells the base class how many observed objects to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivState = ivState;
        this.ivTag = ivTag;
        this.lastOpen = lastOpen;
        this.line = line;
        this.llContent = llContent;
        this.tvContent = tvContent;
    }
    public abstract void setInfoBean(@Nullable com.zaltano.acc369common.data.network.DirectoryKnowledge InfoBean);
    @Nullable
    public com.zaltano.acc369common.data.network.DirectoryKnowledge getInfoBean() {
        return mInfoBean;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static AdapterDirectoryKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDirectoryKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is inflated without a parent and left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterDirectoryKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (AdapterDirectoryKnowledgeItemBinding) ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.adapter_directory_knowledge_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterDirectoryKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is also added to root.
        return (AdapterDirectoryKnowledgeItemBinding) ViewDataBinding.inflateInternal(inflater, com.zaltano.acc369common.R.layout.adapter_directory_knowledge_item, root, attachToRoot, component);
    }
    public static AdapterDirectoryKnowledgeItemBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDirectoryKnowledgeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component, view and layout id to the base bind and casts the result to this
        // type.
        return (AdapterDirectoryKnowledgeItemBinding)bind(component, view, com.zaltano.acc369common.R.layout.adapter_directory_knowledge_item);
    }
}
