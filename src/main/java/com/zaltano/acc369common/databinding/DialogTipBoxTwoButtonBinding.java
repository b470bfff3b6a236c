/*
 * Declares the data-binding base for a two-button tip dialog: public view fields, a bindable click
 * listener and static factories. Every inflate overload ends in inflateInternal with the
 * dialog_tip_box_two_button layout, and each bind overload ends in ViewDataBinding.bind. Both use
 * DataBindingUtil's default component unless one is passed. The concrete subclass decides how
 * setClickListener pushes the listener onto the buttons.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogTipBoxTwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout llMainLayout;
    @NonNull
    public final TextView tvContent;

    /**
     * Written by the subclass's setClickListener and read back by getClickListener and
     * executeBindings; it stays null until a listener is set.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Only stores the views; _localFieldCount goes straight to ViewDataBinding, and the subclass
     * passes 0 since it observes no fields.
     */
    public DialogTipBoxTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLeft, Button btnRight, View line1, View line2, LinearLayout llMainLayout,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.line1 = line1;
        this.line2 = line2;
        this.llMainLayout = llMainLayout;
        this.tvContent = tvContent;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogTipBoxTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipBoxTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTipBoxTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_tip_box_two_button, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipBoxTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipBoxTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the view is inflated unattached, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<DialogTipBoxTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_tip_box_two_button, null, false, component);
    }

    public static DialogTipBoxTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipBoxTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id for the given view and casts the result to this
        // type.
        return (DialogTipBoxTwoButtonBinding)bind(component, view, R.layout.dialog_tip_box_two_button);
    }
}
