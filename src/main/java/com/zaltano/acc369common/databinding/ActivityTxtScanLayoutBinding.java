/*
 * Gives typed access to the two views of the activity_txt_scan_layout layout: a NestedScrollView
 * and the TextView inside its tree. The inflate overloads create a new tree from that layout, and
 * the bind overloads wrap a tree that already exists. Each overload that takes no component
 * substitutes DataBindingUtil.getDefaultComponent() and delegates, so only the component versions
 * call ViewDataBinding.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

/**
 * Callers obtain instances only through inflate or bind, which return the concrete subclass
 * registered for this layout.
 */
public abstract class ActivityTxtScanLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView autoScrollview;

    @NonNull
    public final TextView tvContent;

    /**
     * The subclass passes the views in this order; both are stored once and never reassigned.
     */
    public ActivityTxtScanLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NestedScrollView autoScrollview, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoScrollview = autoScrollview;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityTxtScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTxtScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is detached until the caller
        // places it.
        return ViewDataBinding.<ActivityTxtScanLayoutBinding>inflateInternal(inflater, R.layout.activity_txt_scan_layout, null, false, component);
    }

    @NonNull
    public static ActivityTxtScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTxtScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot then decides whether the tree
        // is added to it.
        return ViewDataBinding.<ActivityTxtScanLayoutBinding>inflateInternal(inflater, R.layout.activity_txt_scan_layout, root, attachToRoot, component);
    }

    public static ActivityTxtScanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTxtScanLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the binding that ViewDataBinding resolves for activity_txt_scan_layout.
        return (ActivityTxtScanLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_txt_scan_layout);
    }
}
