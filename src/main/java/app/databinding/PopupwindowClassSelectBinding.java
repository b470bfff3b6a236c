/*
 * View binding, not data binding, for popupwindow_class_select_layout. Inflation delegates to
 * bindView, which looks up the RecyclerView and title by id and treats the root itself as the
 * container. If a required child is missing, it throws a NullPointerException naming the resource.
 * Instances come only from bindView, because the constructor is private.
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

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowClassSelectBinding implements ViewBinding {
    /**
     * The root view returned by getRoot. The same object is also exposed as llContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Not a looked-up child: bindView assigns the root view cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llContainer;

    private PopupwindowClassSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                          @NonNull TextView tvTitle, @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowClassSelectBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the root gets no layout params from a container.
        return inflateLayout(inflater, null, false);
    }

    @NonNull
    public static PopupwindowClassSelectBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so that adding to parent happens only in the explicit
        // step below.
        View root = inflater.inflate(R.layout.popupwindow_class_select_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Child lookup and validation happen in bindView, shared with callers that already hold
        // the view.
        return bindView(root);
    }

    @NonNull
    public static PopupwindowClassSelectBinding bindView(@NonNull View rootView) {
        // On a missing child view, id holds the id of that view when the block is left.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the
        // exception.
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout llContainer = (LinearLayout) rootView;

            return new PopupwindowClassSelectBinding((LinearLayout) rootView, recyclerView, tvTitle,
                    llContainer);
        }
        // Resolves the numeric id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
