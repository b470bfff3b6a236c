/*
 * Binds a list row whose root is a LinearLayout holding one required text view, tv_subject_name,
 * exposed as subjectName. inflate builds the row and calls bind, which either returns a complete
 * binding or throws, so subjectName is never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class SubjectListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView subjectName;

    private SubjectListItemBinding(@NonNull LinearLayout root, @NonNull TextView subjectName) {
        this.root = root;
        this.subjectName = subjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params, and the view is added by
        // hand afterwards. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_subject_name;
            TextView subjectName = ViewBindings.findChildViewById(rootView, id);
            if (subjectName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new SubjectListItemBinding((LinearLayout) rootView, subjectName);
        }
        // Reached only when the text view is missing; the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
