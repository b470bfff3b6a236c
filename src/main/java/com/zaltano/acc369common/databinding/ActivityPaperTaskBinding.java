/*
 * Declares three typed view fields for the activity_paper_task layout: a frame, a relative layout
 * and a view pager. Static inflate and bind overloads without a component argument add the default
 * component. Their deprecated twins pass the layout id to ViewDataBinding, which builds the
 * concrete subclass that fills the fields.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPaperTaskBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llMainLayout;

    @NonNull
    public final RelativeLayout rlPaperContent;

    @NonNull
    public final ViewPager vpContent;

    /**
     * Views arrive already cast by the subclass, in this parameter order.
     */
    public ActivityPaperTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout llMainLayout
        , RelativeLayout rlPaperContent
        , ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMainLayout = llMainLayout;
        this.rlPaperContent = rlPaperContent;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityPaperTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaperTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which concrete binding is created.
        return ViewDataBinding.<ActivityPaperTaskBinding>inflateInternal(inflater, R.layout.activity_paper_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaperTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaperTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so layout params come from the layout file alone.
        return ViewDataBinding.<ActivityPaperTaskBinding>inflateInternal(inflater, R.layout.activity_paper_task, null, false, component);
    }

    public static ActivityPaperTaskBinding bind(@NonNull View view) {
        // Wraps an existing view tree rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaperTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_paper_task.
        return (ActivityPaperTaskBinding)bind(component, view, R.layout.activity_paper_task);
    }
}
