/*
 * Binds the view_image layout and exposes its PaletteImageView through the final field
 * ivContentImage. The overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_image. Callers
 * hold this abstract type and reach the image view only through ivContentImage.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.palette.PaletteImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ViewImageBinding extends ViewDataBinding {
    @NonNull
    public final PaletteImageView ivContentImage;

    public ViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PaletteImageView ivContentImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the field is final, so the image view reference never changes for this
        // binding.
        this.ivContentImage = ivContentImage;
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewImageBinding>inflateInternal(inflater, R.layout.view_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewImageBinding>inflateInternal(inflater, R.layout.view_image, null, false, component);
    }

    public static ViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_image, the layout id handed to bind.
        return (ViewImageBinding)bind(component, view, R.layout.view_image);
    }
}
