/*
 * Holds typed references into the layout_title_bar layout: a ConstraintLayout root with a plain
 * View, two AppCompatImageViews, two LinearLayouts and three AppCompatTextViews. inflate builds
 * the tree and calls bind, which resolves the eight children by id in a fixed order and throws on
 * the first one that is absent. Field names differ from ids: leftLayer comes from ll_back_layer,
 * leftIcon from iv_left_icon, rightIcon from right_iv_icon, and the three texts from tv_left,
 * tv_middle and tv_right.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final LinearLayout leftLayer;

    @NonNull
    public final LinearLayout rightLayer;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Refers to the root itself, so it is the same ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView middleText;

    @NonNull
    public final AppCompatTextView rightText;

    private TitleBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View dividerLine,
            @NonNull AppCompatImageView leftIcon,
            @NonNull LinearLayout leftLayer,
            @NonNull LinearLayout rightLayer,
            @NonNull AppCompatImageView rightIcon,
            @NonNull ConstraintLayout titleBarLayout,
            @NonNull AppCompatTextView leftText,
            @NonNull AppCompatTextView middleText,
            @NonNull AppCompatTextView rightText
    ) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.leftIcon = leftIcon;
        this.leftLayer = leftLayer;
        this.rightLayer = rightLayer;
        this.rightIcon = rightIcon;
        this.titleBarLayout = titleBarLayout;
        this.leftText = leftText;
        this.middleText = middleText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout parameters and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // supplies layout parameters; attachToParent true needs a non-null parent because addView
        // is called on it.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // Look up each child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block with id holding the id just tried, so the
        // exception below names that view. For example, if tv_middle is missing, the message names
        // tv_middle and tv_right is never looked up.
        missingId:
        {
            id = R.id.divider_line;
            // Kept as a plain View with no cast, so a view of any type with this id is accepted.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.ll_back_layer;
            LinearLayout leftLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftLayer == null) {
                break missingId;
            }

            id = R.id.ll_right_layer;
            LinearLayout rightLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightLayer == null) {
                break missingId;
            }

            id = R.id.right_iv_icon;
            AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so id keeps R.id.right_iv_icon here. This
            // does no harm, because id is read only after a failed lookup, and each lookup sets id
            // first.
            ConstraintLayout titleBarLayout = (ConstraintLayout) rootView;

            id = R.id.tv_left;
            AppCompatTextView leftText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.tv_middle;
            AppCompatTextView middleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (middleText == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView rightText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a root of any other type throws
            // ClassCastException here.
            return new TitleBarBinding((ConstraintLayout) rootView, dividerLine, leftIcon,
                    leftLayer, rightLayer, rightIcon, titleBarLayout, leftText, middleText,
                    rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
