/*
 * Binds a table header row of nine text views, found by id rather than through data binding.
 * bindView looks up each id under the given root in a fixed order and either returns a holder of
 * all nine or throws on the first one that is absent. inflateView first inflates the header layout
 * into a parent and then binds that parent, so the parent becomes the root. The fields are set
 * once in the private constructor and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

import java.util.Objects;

public final class StudentMarkTableTitleBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView ctsText;

    @NonNull
    public final TextView dflText;

    @NonNull
    public final TextView dqdjText;

    @NonNull
    public final TextView lxsjText;

    @NonNull
    public final TextView mbdjText;

    @NonNull
    public final TextView tzqsText;

    @NonNull
    public final TextView wcztText;

    @NonNull
    public final TextView ztText;

    @NonNull
    public final TextView ztlText;

    private StudentMarkTableTitleBinding(@NonNull View rootView, @NonNull TextView ctsText,
        @NonNull TextView dflText, @NonNull TextView dqdjText, @NonNull TextView lxsjText,
        @NonNull TextView mbdjText, @NonNull TextView tzqsText, @NonNull TextView wcztText,
        @NonNull TextView ztText, @NonNull TextView ztlText) {
        this.rootView = rootView;
        this.ctsText = ctsText;
        this.dflText = dflText;
        this.dqdjText = dqdjText;
        this.lxsjText = lxsjText;
        this.mbdjText = mbdjText;
        this.tzqsText = tzqsText;
        this.wcztText = wcztText;
        this.ztText = ztText;
        this.ztlText = ztlText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentMarkTableTitleBinding bindView(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the view that was not found.
        int id;
        // Labeled block: any absent view breaks out to the error path below instead of returning.
        missingId: {
            id = R.id.tv_cts;
            // findChildViewById searches the children of rootView, so rootView itself is never
            // matched.
            TextView ctsText = ViewBindings.findChildViewById(rootView, id);
            if (ctsText == null) {
                break missingId;
            }

            id = R.id.tv_dfl;
            TextView dflText = ViewBindings.findChildViewById(rootView, id);
            if (dflText == null) {
                break missingId;
            }

            id = R.id.tv_dqdj;
            TextView dqdjText = ViewBindings.findChildViewById(rootView, id);
            if (dqdjText == null) {
                break missingId;
            }

            id = R.id.tv_lxsj;
            TextView lxsjText = ViewBindings.findChildViewById(rootView, id);
            if (lxsjText == null) {
                break missingId;
            }

            id = R.id.tv_mbdj;
            TextView mbdjText = ViewBindings.findChildViewById(rootView, id);
            if (mbdjText == null) {
                break missingId;
            }

            id = R.id.tv_tzqs;
            TextView tzqsText = ViewBindings.findChildViewById(rootView, id);
            if (tzqsText == null) {
                break missingId;
            }

            id = R.id.tv_wczt;
            TextView wcztText = ViewBindings.findChildViewById(rootView, id);
            if (wcztText == null) {
                break missingId;
            }

            id = R.id.tv_zt;
            TextView ztText = ViewBindings.findChildViewById(rootView, id);
            if (ztText == null) {
                break missingId;
            }

            id = R.id.tv_ztl;
            TextView ztlText = ViewBindings.findChildViewById(rootView, id);
            if (ztlText == null) {
                break missingId;
            }

            return new StudentMarkTableTitleBinding(rootView, ctsText, dflText, dqdjText, lxsjText,
                mbdjText, tzqsText, wcztText, ztText, ztlText);
        }
        // For example, if tv_dqdj is absent, id still holds R.id.tv_dqdj and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StudentMarkTableTitleBinding inflateView(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Checked before inflating, because the parent is inflated into and then bound as the
        // root.
        Objects.requireNonNull(parent, "parent");
        // This overload attaches the inflated header to parent, because the parent is non-null.
        inflater.inflate(R.layout.student_mark_table_right_title, parent);
        // Binds the parent, so the lookups cover the new header and any other children the parent
        // already has.
        return bindView(parent);
    }
}
