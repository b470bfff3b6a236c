/*
 * View binding for answer_situation_pop_layout, holding the RelativeLayout root plus a close
 * Button, a RecyclerView and a title TextView. Both inflate methods end in bind. bind looks each
 * child up by id and builds the holder only if all three exist; otherwise it throws, naming the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public final class AnswerSituationPopBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final Button closeButton;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView titleText;

    private AnswerSituationPopBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
            @NonNull RecyclerView recycler, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recycler = recycler;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerSituationPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerSituationPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching keeps root pointing at the layout's own top
        // view while taking the parent's layout params. Attaching then happens through addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.answer_situation_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerSituationPopBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed;
        // lookups run in a fixed order: close, recycler, then title.
        missingId: {
            id = R.id.close;
            Button closeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = com.zaltano.smartscool.k12_teacher.R.id.title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the given view is the layout's RelativeLayout root; any other root
            // type throws ClassCastException.
            return new AnswerSituationPopBinding((RelativeLayout) rootView, closeButton, recycler,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
