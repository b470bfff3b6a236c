/*
 * Declares the binding for the ys_webview_base_layout layout and exposes its ProgressSmttWebView.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that
 * layout id and casts the result to this type. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent. Those marked deprecated take an explicit component.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.ProgressSmttWebView;

public abstract class YsWebviewBaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ProgressSmttWebView webview;

    /**
     * Subclasses pass the already located web view here; the other arguments go to
     * ViewDataBinding.
     */
    public YsWebviewBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ProgressSmttWebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @Deprecated
    @NonNull
    public static YsWebviewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component)
    {
        // Returns whichever concrete binding the data binding runtime maps to this layout, cast to
        // this base type.
        return (YsWebviewBaseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ys_webview_base_layout,
                container, attachToParent, component);
    }

    @Deprecated
    public static YsWebviewBaseLayoutBinding bind(@NonNull View view, @Nullable Object component)
    {
        return (YsWebviewBaseLayoutBinding) ViewDataBinding.bind(component, view, R.layout.ys_webview_base_layout);

    }

    @NonNull
    public static YsWebviewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YsWebviewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is used, so the inflated view is not attached and gets no parent layout
        // params.
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static YsWebviewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (YsWebviewBaseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ys_webview_base_layout,
                null, false, component);
    }
    public static YsWebviewBaseLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a ys_webview_base_layout inflation, or the runtime cannot
        // match it to this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
