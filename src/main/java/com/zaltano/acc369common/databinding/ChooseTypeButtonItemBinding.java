/*
 * Binds the choose_type_button_item layout to a typed object that exposes its single TextView as
 * buttonName. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which ask
 * ViewDataBinding to inflate R.layout.choose_type_button_item or to wrap a view already inflated
 * from it. Callers hold this abstract type, and a subclass supplies the rebinding behaviour.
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

public abstract class ChooseTypeButtonItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonName;

    /**
     * _localFieldCount goes straight to ViewDataBinding. buttonName is stored as given, so the
     * caller must pass the TextView mapped from this layout.
     */
    public ChooseTypeButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonName = buttonName;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ChooseTypeButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ChooseTypeButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from choose_type_button_item, because the lookup is done
     * with that layout id.
     */
    public static ChooseTypeButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are deprecated. Prefer the ones above, which
     * supply DataBindingUtil.getDefaultComponent() themselves.
     */
    @Deprecated
    @NonNull
    public static ChooseTypeButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.choose_type_button_item into root when attachToRoot is
        // true and returns the binding typed as this class.
        return ViewDataBinding.<ChooseTypeButtonItemBinding>inflateInternal(inflater, R.layout.choose_type_button_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChooseTypeButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false, so the view
        // comes back detached.
        return ViewDataBinding.<ChooseTypeButtonItemBinding>inflateInternal(inflater, R.layout.choose_type_button_item, null, false, component);
    }

    @Deprecated
    public static ChooseTypeButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding.bind so the view can be matched to its binding,
        // then casts the result to this type.
        return (ChooseTypeButtonItemBinding)bind(component, view, R.layout.choose_type_button_item);
    }
}
