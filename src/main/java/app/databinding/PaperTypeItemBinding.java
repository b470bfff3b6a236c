/*
 * View binding for a layout whose root is itself a CheckBox, so getRoot and the public checkBox
 * field return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltano.smartscool.k12_teacher.R;

public final class PaperTypeItemBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootCheckBox;

    @NonNull
    public final CheckBox checkBox;

    private PaperTypeItemBinding(@NonNull CheckBox rootCheckBox, @NonNull CheckBox checkBox) {
        this.rootCheckBox = rootCheckBox;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootCheckBox;
    }

    @NonNull
    public static PaperTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand afterwards. bind therefore
        // always receives the CheckBox, not the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.paper_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperTypeItemBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a CheckBox.
        CheckBox checkBox = (CheckBox) rootView;

        return new PaperTypeItemBinding((CheckBox) rootView, checkBox);
    }
}
