/*
 * View binding for picture_layout_item, whose root is a FrameLayout holding one ImageView. inflate
 * creates the root view and attaches it only on request, then bind looks up the image by id. bind
 * either returns the new binding or throws an exception that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class PictureLayoutItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    private PictureLayoutItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent. Attaching is
        // done by addView below, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(com.zaltano.smartscool.k12_teacher.R.layout.picture_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureLayoutItemBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, control breaks out of this labeled block to the throw below. id
        // still holds the id that failed.
        missingId: {
            // The id comes from com.dalrilor.bpen.R, while the layout comes from the app's R. Both must
            // refer to the same view for the lookup to succeed.
            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new PictureLayoutItemBinding((FrameLayout) rootView, imageView);
        }
        // Turns the numeric id into its resource name so the exception message can name the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
