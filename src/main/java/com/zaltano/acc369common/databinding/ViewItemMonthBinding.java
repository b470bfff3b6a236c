/*
 * Binds the view_item_month layout and exposes its TextView as tvMonth. The overloads that take no
 * component read DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_item_month. The layout's root is not a field here, so callers reach it through
 * getRoot().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewItemMonthBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMonth;

    public ViewItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once and final, so tvMonth always refers to the same TextView for this binding.
        this.tvMonth = tvMonth;
    }

    @NonNull
    public static ViewItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component and uses the overload that inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemMonthBinding>inflateInternal(inflater, R.layout.view_item_month, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewItemMonthBinding>inflateInternal(inflater, R.layout.view_item_month, null, false, component);
    }

    public static ViewItemMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from view_item_month, the id passed here.
        return (ViewItemMonthBinding)bind(component, view, R.layout.view_item_month);
    }
}
