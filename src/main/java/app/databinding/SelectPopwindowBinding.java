/*
 * View binding for select_popwindow_layout, whose root is a LinearLayout holding four section
 * layouts, four RecyclerViews and a submit TextView. inflate creates the root view and attaches it
 * only on request, then calls bind. bind looks up nine views by id in a fixed order and throws on
 * the first one that is missing; otherwise it builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class SelectPopwindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout gradLayout;

    @NonNull
    public final LinearLayout groudLayout;

    @NonNull
    public final LinearLayout leaveTypeLayout;

    @NonNull
    public final LinearLayout termLayout;

    /**
     * parentLayout is set to the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final RecyclerView gradRecycler;

    @NonNull
    public final RecyclerView groudRecycler;

    @NonNull
    public final RecyclerView leaveTypeRecycler;

    @NonNull
    public final RecyclerView termRecycler;

    @NonNull
    public final TextView submitButton;

    /**
     * The constructor is private, so instances come only from bind, which checks every view first.
     */
    private SelectPopwindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gradLayout,
            @NonNull LinearLayout groudLayout, @NonNull LinearLayout leaveTypeLayout,
            @NonNull LinearLayout termLayout, @NonNull LinearLayout parentLayout,
            @NonNull RecyclerView gradRecycler, @NonNull RecyclerView groudRecycler,
            @NonNull RecyclerView leaveTypeRecycler, @NonNull RecyclerView termRecycler,
            @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.gradLayout = gradLayout;
        this.groudLayout = groudLayout;
        this.leaveTypeLayout = leaveTypeLayout;
        this.termLayout = termLayout;
        this.parentLayout = parentLayout;
        this.gradRecycler = gradRecycler;
        this.groudRecycler = groudRecycler;
        this.leaveTypeRecycler = leaveTypeRecycler;
        this.termRecycler = termRecycler;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself. Attaching happens below with
        // addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.select_popwindow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPopwindowBinding bind(@NonNull View rootView) {
        // id always holds the id most recently looked up. The error message can therefore name the
        // first view that was not found.
        int id;
        missingId: {
            // The lookups run in this order, and the first failure ends them. For example, if
            // ll_grad is found but ll_groud is not, the break leaves id set to R.id.ll_groud.
            id = R.id.ll_grad;
            LinearLayout gradLayout = ViewBindings.findChildViewById(rootView, id);
            if (gradLayout == null) {
                break missingId;
            }

            id = R.id.ll_groud;
            LinearLayout groudLayout = ViewBindings.findChildViewById(rootView, id);
            if (groudLayout == null) {
                break missingId;
            }

            id = R.id.ll_leave_type;
            LinearLayout leaveTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (leaveTypeLayout == null) {
                break missingId;
            }

            id = R.id.ll_term;
            LinearLayout termLayout = ViewBindings.findChildViewById(rootView, id);
            if (termLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException before the recycler lookups run.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.recycler_grad;
            RecyclerView gradRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gradRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_groud;
            RecyclerView groudRecycler = ViewBindings.findChildViewById(rootView, id);
            if (groudRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_leave_type;
            RecyclerView leaveTypeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (leaveTypeRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_term;
            RecyclerView termRecycler = ViewBindings.findChildViewById(rootView, id);
            if (termRecycler == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // rootView is passed twice: once as the root and once as parentLayout.
            return new SelectPopwindowBinding((LinearLayout) rootView, gradLayout, groudLayout,
                    leaveTypeLayout, termLayout, parentLayout, gradRecycler, groudRecycler,
                    leaveTypeRecycler, termRecycler, submitButton);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
