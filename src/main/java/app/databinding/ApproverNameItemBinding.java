/*
 * Wraps a list item whose root is a LinearLayout and exposes its five required child views as
 * fields. inflate builds the view tree and then calls bind, which looks up each child by id. bind
 * either returns a complete binding or throws, so a constructed binding never holds a missing
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class ApproverNameItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView approverName;

    @NonNull
    public final TextView approverState;

    @NonNull
    public final TextView postil;

    @NonNull
    public final TextView postilDetail;

    @NonNull
    public final RelativeLayout rlPostil;

    // The root view itself
    @NonNull
    public final LinearLayout container;

    private ApproverNameItemBinding(@NonNull LinearLayout root, @NonNull TextView approverName,
            @NonNull TextView approverState, @NonNull TextView postil,
            @NonNull TextView postilDetail, @NonNull RelativeLayout rlPostil,
            @NonNull LinearLayout container) {
        this.root = root;
        this.approverName = approverName;
        this.approverState = approverState;
        this.postil = postil;
        this.postilDetail = postilDetail;
        this.rlPostil = rlPostil;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ApproverNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApproverNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params, then adds the view itself. parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.approver_name_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApproverNameItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so when a view is missing the break
        // leaves id holding that view's id. For example, if rl_postil is absent, the first four
        // lookups pass and the exception names rl_postil.
        missingId: {
            id = R.id.approver_name;
            TextView approverName = ViewBindings.findChildViewById(rootView, id);
            if (approverName == null) {
                break missingId;
            }

            id = R.id.approver_state;
            TextView approverState = ViewBindings.findChildViewById(rootView, id);
            if (approverState == null) {
                break missingId;
            }

            id = R.id.postil;
            TextView postil = ViewBindings.findChildViewById(rootView, id);
            if (postil == null) {
                break missingId;
            }

            id = R.id.postil_detail;
            TextView postilDetail = ViewBindings.findChildViewById(rootView, id);
            if (postilDetail == null) {
                break missingId;
            }

            id = R.id.rl_postil;
            RelativeLayout rlPostil = ViewBindings.findChildViewById(rootView, id);
            if (rlPostil == null) {
                break missingId;
            }

            // The root itself is the container. This cast, like the one in the constructor call,
            // throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            return new ApproverNameItemBinding((LinearLayout) rootView, approverName, approverState,
                    postil, postilDetail, rlPostil, container);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
