/*
 * View binding for dialog_question_no_show_layout, holding its LinearLayout root, a back
 * LinearLayout, a RecyclerView and a paper-name TextView. Inflation always goes through bind,
 * which resolves the three children by id in order. It either returns a filled holder or throws a
 * NullPointerException naming the first id that was missing.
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

public final class DialogQuestionNoShowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView paperNameText;

    private DialogQuestionNoShowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout backLayout, @NonNull RecyclerView recycler,
            @NonNull TextView paperNameText) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.recycler = recycler;
        this.paperNameText = paperNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionNoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionNoShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is the layout's own top view rather than the parent,
        // yet it still takes the parent's layout params. addView attaches it afterwards, and fails
        // with a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_question_no_show_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionNoShowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves that id for the error message built
        // below.
        missingId: {
            id = R.id.ll_back_layout;
            LinearLayout backLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_paper_name;
            TextView paperNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (paperNameText == null) {
                break missingId;
            }

            // The bound view itself must be a LinearLayout, since it becomes the value getRoot
            // returns.
            return new DialogQuestionNoShowBinding((LinearLayout) rootView, backLayout, recycler,
                    paperNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
