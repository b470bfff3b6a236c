/*
 * Declares the typed views of the activity_pdf_scan_layout layout, a relative layout named root
 * and a tip text view, plus static inflate and bind entry points. The overloads without a
 * component argument use the default component, and their deprecated twins pass the layout id to
 * ViewDataBinding to build the concrete subclass.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPdfScanLayoutBinding extends ViewDataBinding {
    /**
     * This field is a view inside the layout, separate from the binding's own root view.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvTip;

    /**
     * _root is the inflated tree's top view, while root is the relative layout stored in the
     * field.
     */
    public ActivityPdfScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityPdfScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree joins that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdfScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides the concrete binding returned.
        return ViewDataBinding.<ActivityPdfScanLayoutBinding>inflateInternal(inflater, R.layout.activity_pdf_scan_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdfScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller adds the returned view to a parent.
        return ViewDataBinding.<ActivityPdfScanLayoutBinding>inflateInternal(inflater, R.layout.activity_pdf_scan_layout, null, false, component);
    }

    public static ActivityPdfScanLayoutBinding bind(@NonNull View view) {
        // Binds an already-inflated view that must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPdfScanLayoutBinding)bind(component, view, R.layout.activity_pdf_scan_layout);
    }
}
