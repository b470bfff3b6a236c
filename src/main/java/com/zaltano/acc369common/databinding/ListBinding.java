/*
 * Wraps the list layout, whose root is itself a ListView, in a ViewBinding; there are no children
 * to look up, so bind only checks and casts the root.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {

    @NonNull
    public final ListView listView;
    @NonNull
    private final ListView rootView;

    private ListBinding(@NonNull ListView rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView; a non-null view
        // that is not a ListView throws ClassCastException instead.
        if (view != null) {
            ListView listView = (ListView) view;
            // One ListView fills both fields, so getRoot() and listView return the same object.
            return new ListBinding(listView, listView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so viewGroup only supplies layout parameters, then adds the view only
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
