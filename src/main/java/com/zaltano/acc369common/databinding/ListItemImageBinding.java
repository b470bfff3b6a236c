/*
 * Binds the list_item_image layout, a FrameLayout root with a single ImageView (iv_img). Both
 * inflate overloads pass through bind, which requires that ImageView.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemImageBinding implements ViewBinding {

    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final FrameLayout rootView;

    private ListItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @NonNull
    public static ListItemImageBinding bind(@NonNull View view) {
        // The child is looked up before the root is cast, so a missing iv_img throws
        // NullPointerException naming it, even if the root is not a FrameLayout.
        int i = R.id.iv_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // A root that is not a FrameLayout throws ClassCastException here.
            return new ListItemImageBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup only supplies layout parameters; the view is added only when z is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
