/*
 * Wraps the list2 layout, a LinearLayout root holding a RecyclerView, in a ViewBinding. Both
 * inflate overloads end in bind, which looks up the RecyclerView by id and throws at once if it is
 * absent.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class List2Binding implements ViewBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final LinearLayout rootView;

    private List2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView, @NonNull LinearLayout llTop) {
        this.rootView = rootView;
        this.listView = listView;
        this.llTop = llTop;
    }

    @NonNull
    public static List2Binding bind(@NonNull View view) {
        int i = R.id.listView;
        // Runs the lookup before the root is cast, so a missing RecyclerView is reported even when
        // the root has the wrong type.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // llTop is never looked up: the root is cast and stored as both rootView and llTop, so
            // any root that is not a LinearLayout throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            return new List2Binding(linearLayout, recyclerView, linearLayout);
        }
        // The message carries the full resource name of the missing id, read from the view's own
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static List2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static List2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout parameters; the view is added
        // to viewGroup afterwards only when z is true, and bind runs on it either way.
        View inflate = layoutInflater.inflate(R.layout.list2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
