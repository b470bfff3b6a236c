/*
 * Declares the binding type for a download-list row: final references to its eight views and the
 * bindable infoBean, onClick and file values. Getters are defined here, and the setters are
 * abstract, left to a subclass. Every static inflate and bind method ends in the layout
 * adapter_download_list_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.framework.view.customview.MySwipeLayout;

import java.io.File;

public abstract class AdapterDownloadListItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbChosed;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final MySwipeLayout slContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvSize;

    @Bindable
    public StorageFileBean mInfoBean;

    @Bindable
    public View.OnClickListener mOnClick;

    @Bindable
    public File mFile;

    /**
     * The view arguments are stored as given; the local field count goes to ViewDataBinding for
     * the observed slots a subclass registers.
     */
    public AdapterDownloadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbChosed, ImageView ivTag, RelativeLayout rlItem, MySwipeLayout slContent, TextView tvContent, TextView tvDelete, TextView tvDownload, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChosed = cbChosed;
        this.ivTag = ivTag;
        this.rlItem = rlItem;
        this.slContent = slContent;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvDownload = tvDownload;
        this.tvSize = tvSize;
    }

    @Nullable
    public File getFile() {
        return mFile;
    }

    /**
     * The setters are abstract, so the subclass decides whether a new value marks views dirty; the
     * getters only return the stored field.
     */
    public abstract void setFile(@Nullable File file);

    @Nullable
    public StorageFileBean getInfoBean() {
        return mInfoBean;
    }

    public abstract void setInfoBean(@Nullable StorageFileBean infoBean);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @NonNull
    public static AdapterDownloadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterDownloadListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterDownloadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding typed as this class.
        return ViewDataBinding.<AdapterDownloadListItemBinding>inflateInternal(inflater, R.layout.adapter_download_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterDownloadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterDownloadListItemBinding>inflateInternal(inflater, R.layout.adapter_download_list_item, null, false, component);
    }

    @Deprecated
    public static AdapterDownloadListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout's id and casts it to this type.
        return (AdapterDownloadListItemBinding)bind(component, view, R.layout.adapter_download_list_item);
    }

}
