/*
 * Holds typed references into the base_view layout: a FrameLayout root with a nested FrameLayout,
 * an ImageView, a LinearLayout and a TextView. The inflate overloads build the tree and pass it to
 * bind. bind resolves the four children by id in a fixed order and constructs the binding only
 * when all are present; otherwise it throws with the missing view's resource name.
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

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThrowableViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivThrowableTip;

    @NonNull
    public final LinearLayout llThrowable;

    @NonNull
    public final TextView tvThrowableTip;

    private ThrowableViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer,
            @NonNull ImageView ivThrowableTip,
            @NonNull LinearLayout llThrowable,
            @NonNull TextView tvThrowableTip
    ) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivThrowableTip = ivThrowableTip;
        this.llThrowable = llThrowable;
        this.tvThrowableTip = tvThrowableTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThrowableViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThrowableViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false blocks automatic attachment, while a non-null parent still gives layout
        // parameters; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.base_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThrowableViewBinding bind(@NonNull View rootView) {
        // Look up each child; the first missing one is reported by its id.
        int id;
        // Lookups run in the order fl_container, iv_throwable_tip, ll_throwable, tv_throwable_tip.
        // The first null breaks here with id still holding its id. For example, a missing
        // ll_throwable produces a message naming it, and tv_throwable_tip is never looked up.
        missingId:
        {
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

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

            id = R.id.tv_throwable_tip;
            TextView tvThrowableTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThrowableTip == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; a root of another type fails with
            // ClassCastException.
            return new ThrowableViewBinding((FrameLayout) rootView, flContainer, ivThrowableTip,
                    llThrowable, tvThrowableTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
