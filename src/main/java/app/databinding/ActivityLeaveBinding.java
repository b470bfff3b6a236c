/*
 * Holds typed references to the views of the activity_leave layout: an editable reason field, two
 * RecyclerViews, four LinearLayout rows, an ImageView and several text views. Each field maps to
 * one view with no aliases, and all are set once in the constructor. Screen code gets an instance
 * only from the static inflate or bind methods. These route through ViewDataBinding with
 * R.layout.activity_leave, and the data binding library supplies the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityLeaveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView picList;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final EditText reasonEdit;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final LinearLayout startContainer;

    @NonNull
    public final LinearLayout endContainer;

    @NonNull
    public final LinearLayout typeContainer;

    @NonNull
    public final LinearLayout reasonContainer;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final RecyclerView approverList;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView statusText;

    /**
     * Fifteen views arrive by position after the three ViewDataBinding arguments. Swapping two of
     * the same type, such as startTimeText and endTimeText, would compile but bind the wrong view.
     */
    public ActivityLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, RecyclerView picList, TextView typeText, EditText reasonEdit,
            TextView dayText, LinearLayout startContainer, LinearLayout endContainer,
            LinearLayout typeContainer, LinearLayout reasonContainer, TextView submitText,
            RecyclerView approverList, TextView startTimeText, TextView endTimeText,
            TextView durationText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.picList = picList;
        this.typeText = typeText;
        this.reasonEdit = reasonEdit;
        this.dayText = dayText;
        this.startContainer = startContainer;
        this.endContainer = endContainer;
        this.typeContainer = typeContainer;
        this.reasonContainer = reasonContainer;
        this.submitText = submitText;
        this.approverList = approverList;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.durationText = durationText;
        this.statusText = statusText;
    }

    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent and no attach: the root view is returned unattached, for
        // the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach flag through; attaching adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_leave and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same inflation with no parent, so the top view's parent-dependent layout parameters are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave, null, false, bindingComponent);
    }

    public static ActivityLeaveBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_leave, because the binding is chosen by that
        // layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLeaveBinding)bind(bindingComponent, view, R.layout.activity_leave);
    }
}
