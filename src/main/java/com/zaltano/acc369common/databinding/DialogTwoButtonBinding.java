/*
 * Declares the data-binding base for a two-button dialog with a title, content text, and left and
 * right text buttons. The view fields are filled once by the constructor. The static inflate and
 * bind overloads all resolve to the dialog_two_button layout, using DataBindingUtil's default
 * component unless one is passed. setClickListener is left to the concrete subclass, which applies
 * the listener to the buttons.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the single listener shared by the left and right texts; getClickListener returns it,
     * and it is null before any set.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line1, View line2, LinearLayout llMain, TextView tvContent, TextView tvLeft,
        TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.llMain = llMain;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true with a non-null root adds the inflated view to it; the
        // returned binding's root is still the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere from dialog_two_button without inflating anything.
     */
    public static DialogTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is passed through untyped, and the result is cast to this base
        // type.
        return (DialogTwoButtonBinding)bind(component, view, R.layout.dialog_two_button);
    }
}
