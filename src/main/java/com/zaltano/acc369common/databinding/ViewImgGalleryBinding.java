/*
 * Binds the view_img_gallery layout and exposes two views: flOhtersAnswerImg, a FrameLayout, and
 * ivOthersAnswerImg, an ImageView. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_img_gallery.
 * Both fields are final and set only in the constructor, so callers reach the views through them
 * without searching the hierarchy.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewImgGalleryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flOhtersAnswerImg;
    @NonNull
    public final ImageView ivOthersAnswerImg;

    public ViewImgGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flOhtersAnswerImg, ImageView ivOthersAnswerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flOhtersAnswerImg = flOhtersAnswerImg;
        this.ivOthersAnswerImg = ivOthersAnswerImg;
    }

    @NonNull
    public static ViewImgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewImgGalleryBinding>inflateInternal(inflater, R.layout.view_img_gallery, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach mean the caller must place getRoot() into a hierarchy
        // itself.
        return ViewDataBinding.<ViewImgGalleryBinding>inflateInternal(inflater, R.layout.view_img_gallery, null, false, component);
    }

    public static ViewImgGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewImgGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from view_img_gallery, the id passed here.
        return (ViewImgGalleryBinding)bind(component, view, R.layout.view_img_gallery);
    }
}
