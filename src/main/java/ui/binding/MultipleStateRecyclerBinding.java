/*
 * Holds typed references into the mutiple_state_recyclerview layout: a FrameLayout root with an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. Either inflate overload creates the
 * view tree and hands it to bind. bind resolves the four children by id in a fixed order and
 * throws on the first one that is absent. Because the constructor is private and only bind calls
 * it, an instance never has a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultipleStateRecyclerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivThrowableTip;

    @NonNull
    public final LinearLayout llThrowable;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvThrowableTip;

    private MultipleStateRecyclerBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivThrowableTip,
            @NonNull LinearLayout llThrowable,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvThrowableTip
    ) {
        this.rootView = rootView;
        this.ivThrowableTip = ivThrowableTip;
        this.llThrowable = llThrowable;
        this.recyclerView = recyclerView;
        this.tvThrowableTip = tvThrowableTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultipleStateRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultipleStateRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // provides layout parameters; attachToParent true requires a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.mutiple_state_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultipleStateRecyclerBinding bind(@NonNull View rootView) {
        // Look up each child; the first missing one is reported by its id.
        int id;
        // Lookups run in the order iv_throwable_tip, ll_throwable, recycler_view,
        // tv_throwable_tip. The first null result breaks here with id still set to that view's id.
        // For example, if recycler_view is missing, the message names recycler_view and
        // tv_throwable_tip is never looked up.
        missingId:
        {
            id = R.id.iv_throwable_tip;
            ImageView ivThrowableTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThrowableTip == null) {
                break missingId;
            }

            id = R.id.ll_throwable;
            LinearLayout llThrowable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llThrowable == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_throwable_tip;
            TextView tvThrowableTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThrowableTip == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; any other root type fails with
            // ClassCastException.
            return new MultipleStateRecyclerBinding((FrameLayout) rootView, ivThrowableTip,
                    llThrowable, recyclerView, tvThrowableTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
