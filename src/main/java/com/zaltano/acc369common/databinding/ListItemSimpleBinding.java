/*
 * Holds references to the eight views of the list_item_simple layout: a root LinearLayout, three
 * inner LinearLayouts, two ImageViews and two TextViews. The static bind and inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding and cast the instance it returns to this
 * abstract type. The class declares no variables, so callers set the views directly through the
 * public fields.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ListItemSimpleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvRight;

    /**
     * Takes views in a fixed order, ImageViews first, then the four LinearLayouts with the root
     * llItem first among them, then the two TextViews; a subclass must match this order, not the
     * order of the layout ids; i is the local observable field count.
     */
    public ListItemSimpleBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.ivLeft = imageView;
        this.ivRight = imageView2;
        this.llItem = linearLayout;
        this.llLeft = linearLayout2;
        this.llMiddle = linearLayout3;
        this.llRight = linearLayout4;
        this.tvContent = textView;
        this.tvRight = textView2;
    }

    /**
     * Binds a view already inflated from list_item_simple, with the default component.
     */
    public static ListItemSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSimpleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSimpleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id lets ViewDataBinding create the binding class that matches this layout.
        return (ListItemSimpleBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_simple);
    }

    @Deprecated
    @NonNull
    public static ListItemSimpleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the root is attached to viewGroup; otherwise viewGroup only supplies
        // layout parameters.
        return (ListItemSimpleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_simple, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemSimpleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSimpleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the result is not attached to any container and gets no
        // layout parameters from one.
        return (ListItemSimpleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_simple, null, false, obj);
    }
}
