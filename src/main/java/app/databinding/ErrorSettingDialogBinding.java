/*
 * View binding for dialog_error_setting_layout. inflate builds the view tree without attaching it,
 * adds the root to the parent only on request, and hands the root to bind. bind looks up four
 * required child views by id and returns a binding that holds the root RelativeLayout and those
 * views. If any view is missing, it throws a NullPointerException naming the first id it could not
 * find. Callers reach the views through the public final fields and through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.framework.util.timeselect.WheelView;
import com.zaltano.smartscool.k12_teacher.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorSettingDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvConsume;

    @NonNull
    public final WheelView wlValue;

    private ErrorSettingDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
                                      @NonNull TextView tvClose, @NonNull TextView tvConsume, @NonNull WheelView wlValue) {
        this.rootView = rootView;
        this.rl = rl;
        this.tvClose = tvClose;
        this.tvConsume = tvConsume;
        this.wlValue = wlValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the new root is returned, not the parent. When
        // attachToParent is true the root is added by hand, and a null parent then fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_error_setting_layout, parent, false);
        if (attachToParent) {
        parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorSettingDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a view is missing, it still names that view
        // for the error message.
        int id;
        // A failed lookup breaks out of this block, which skips the constructor and falls through
        // to the throw below.
        missingId: {
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_consume;
            TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
            if (tvConsume == null) {
                break missingId;
            }

            id = R.id.wl_value;
            WheelView wlValue = ViewBindings.findChildViewById(rootView, id);
            if (wlValue == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new ErrorSettingDialogBinding((RelativeLayout) rootView, rl, tvClose, tvConsume,
                    wlValue);
        }
        // Example: if tv_consume is absent, id still holds R.id.tv_consume and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
