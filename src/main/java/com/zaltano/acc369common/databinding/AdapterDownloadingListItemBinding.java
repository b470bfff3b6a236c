/*
 * Declares the binding type for a row of the downloading list: final references to eight views,
 * including a progress bar, plus bindable infoBean and onClick values. Getters are defined here,
 * and the setters are abstract, left to a subclass. Every inflate and bind route ends in the
 * layout adapter_downloading_list_item, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.localbean.StorageFileBean;

public abstract class AdapterDownloadingListItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbChosed;

    @NonNull
    public final CheckBox cbDelete;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ProgressBar pbDownload;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSpeed;

    @Bindable
    public StorageFileBean mInfoBean;

    @Bindable
    public View.OnClickListener mOnClick;

    /**
     * Stores the views as given; the local field count tells ViewDataBinding how many observed
     * slots to reserve.
     */
    public AdapterDownloadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbChosed, CheckBox cbDelete, ImageView ivTag, ProgressBar pbDownload, RelativeLayout rlItem, TextView tvContent, TextView tvDesc, TextView tvSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChosed = cbChosed;
        this.cbDelete = cbDelete;
        this.ivTag = ivTag;
        this.pbDownload = pbDownload;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvSpeed = tvSpeed;
    }

    @Nullable
    public StorageFileBean getInfoBean() {
        return mInfoBean;
    }

    /**
     * Abstract, so the subclass decides how a new bean marks views dirty and schedules a rebind.
     */
    public abstract void setInfoBean(@Nullable StorageFileBean infoBean);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The same holds for the listener: the getter above only returns whatever the subclass stored.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @NonNull
    public static AdapterDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDownloadingListItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding typed as this
        // class.
        return ViewDataBinding.<AdapterDownloadingListItemBinding>inflateInternal(inflater, R.layout.adapter_downloading_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterDownloadingListItemBinding>inflateInternal(inflater, R.layout.adapter_downloading_list_item, null, false, component);
    }

    @Deprecated
    public static AdapterDownloadingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout's id and casts it to this type.
        return (AdapterDownloadingListItemBinding)bind(component, view, R.layout.adapter_downloading_list_item);
    }

}
