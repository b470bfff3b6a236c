/*
 * Gives typed access to the views of popwindow_task_selected_layout using plain view binding, with
 * no data variables. inflate creates the view tree and hands its root to bind. bind looks up ten
 * required child views by ID and either returns a binding holding them or throws, naming the first
 * ID it could not find. root and rootLayout are the same LinearLayout, the inflated top view.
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

public final class PopwindowTaskSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout llClass;

    @NonNull
    public final LinearLayout llProride;

    @NonNull
    public final LinearLayout llSemester;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final RecyclerView period;

    @NonNull
    public final RecyclerView semester;

    @NonNull
    public final RecyclerView state;

    @NonNull
    public final RecyclerView subject;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Private, so every instance comes through bind, which checks that each argument is non-null
     * first.
     */
    private PopwindowTaskSelectedBinding(@NonNull LinearLayout root, @NonNull LinearLayout llClass,
            @NonNull LinearLayout llProride, @NonNull LinearLayout llSemester,
            @NonNull LinearLayout llState, @NonNull RecyclerView period,
            @NonNull RecyclerView semester, @NonNull RecyclerView state,
            @NonNull RecyclerView subject, @NonNull TextView tvSecond, @NonNull TextView tvThree,
            @NonNull LinearLayout rootLayout) {
        this.root = root;
        this.llClass = llClass;
        this.llProride = llProride;
        this.llSemester = llSemester;
        this.llState = llState;
        this.period = period;
        this.semester = semester;
        this.state = state;
        this.subject = subject;
        this.tvSecond = tvSecond;
        this.tvThree = tvThree;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the top LinearLayout, the same object as rootLayout.
        return root;
    }

    @NonNull
    public static PopwindowTaskSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the popup's root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowTaskSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout parameters. Passing false keeps the returned
        // view the layout's own root; with true, inflate would return parent instead, and bind
        // would search the wrong view.
        View root = inflater.inflate(R.layout.popwindow_task_selected_layout, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowTaskSelectedBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed.
        int id;
        // Each lookup runs in order and the first null breaks out. For example, if ll_class and
        // ll_proride are found but ll_semester is not, id is R.id.ll_semester when control leaves
        // the block.
        missingId: {
            id = R.id.ll_class;
            LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
            if (llClass == null) {
                break missingId;
            }

            id = R.id.ll_proride;
            LinearLayout llProride = ViewBindings.findChildViewById(rootView, id);
            if (llProride == null) {
                break missingId;
            }

            id = R.id.ll_semester;
            LinearLayout llSemester = ViewBindings.findChildViewById(rootView, id);
            if (llSemester == null) {
                break missingId;
            }

            id = R.id.ll_state;
            LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.period;
            RecyclerView period = ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            id = R.id.semester;
            RecyclerView semester = ViewBindings.findChildViewById(rootView, id);
            if (semester == null) {
                break missingId;
            }

            id = R.id.state;
            RecyclerView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.subject;
            RecyclerView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other type fails here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new PopwindowTaskSelectedBinding((LinearLayout) rootView, llClass, llProride,
                    llSemester, llState, period, semester, state, subject, tvSecond, tvThree,
                    rootLayout);
        }
        // getResourceName turns the failing ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
