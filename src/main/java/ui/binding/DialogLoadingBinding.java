/*
 * Holds typed references into the dialog_loading layout: a LinearLayout root with an ImageView, a
 * nested LinearLayout and a TextView. inflate builds the view tree and passes it to bind. bind
 * looks up the three children in a fixed order and constructs the binding only when all three are
 * found; otherwise it throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout toast;

    @NonNull
    public final TextView tvMsg;

    private DialogLoadingBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivImage,
            @NonNull LinearLayout toast,
            @NonNull TextView tvMsg
    ) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.toast = toast;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies layout parameters; attachToParent true needs a non-null parent, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Look up each child; the first missing one is reported by its id.
        int id;
        // Each null lookup breaks out to the code below with id set to the last id tried. For
        // example, if ivImage and toast are found but tvMsg is not, id is R.id.tvMsg and its
        // resource name ends the exception message.
        missingId:
        {
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.toast;
            LinearLayout toast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toast == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a root of any other type fails
            // here with ClassCastException.
            return new DialogLoadingBinding((LinearLayout) rootView, ivImage, toast, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
