/*
 * Typed base for the message-fragment top bar, holding its two text views and offering static
 * factories that either inflate the topbar_message_fragment layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one, and those call into ViewDataBinding.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class TopbarMessageFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView allRead;
    @NonNull
    public final TextView tvLeft;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the implementation
     * passes 0.
     */
    public TopbarMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allRead
        , TextView tvLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRead = allRead;
        this.tvLeft = tvLeft;
    }



    @NonNull
    public static TopbarMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent, so no container supplies layout params for the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static TopbarMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopbarMessageFragmentBinding>inflateInternal(inflater, R.layout.topbar_message_fragment, null, false, component);
    }

    @NonNull
    public static TopbarMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static TopbarMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root; root may be null only when
        // nothing is to be attached.
        return ViewDataBinding.<TopbarMessageFragmentBinding>inflateInternal(inflater, R.layout.topbar_message_fragment, root, attachToRoot, component);
    }

    public static TopbarMessageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static TopbarMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from topbar_message_fragment, since the library
        // resolves the binding from that layout id.
        return (TopbarMessageFragmentBinding)bind(component, view, R.layout.topbar_message_fragment);
    }

}
