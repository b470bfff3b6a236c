/*
 * Binds the view_gallery_image layout and exposes its MyScaleViewPager through the final field
 * vpContent. The overloads that take no component fetch DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_gallery_image. Callers hold this abstract type and reach
 * the pager only through vpContent.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.MyScaleViewPager;

import androidx.databinding.DataBindingUtil;

public abstract class ViewGalleryImageBinding extends ViewDataBinding {
    @NonNull
    public final MyScaleViewPager vpContent;

    public ViewGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyScaleViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        // The pager reference is set once here and is final, so it stays the same for the life of
        // the binding.
        this.vpContent = vpContent;
    }

    @NonNull
    public static ViewGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGalleryImageBinding>inflateInternal(inflater, R.layout.view_gallery_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false returns a detached root, and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ViewGalleryImageBinding>inflateInternal(inflater, R.layout.view_gallery_image, null, false, component);
    }

    public static ViewGalleryImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_gallery_image, the layout id
        // passed here.
        return (ViewGalleryImageBinding)bind(component, view, R.layout.view_gallery_image);
    }
}
