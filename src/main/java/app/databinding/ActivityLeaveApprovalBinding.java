package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Exposes fourteen views of activity_leave_approval. All are final, non-null and assigned only in
 * the constructor.
 */
public abstract class ActivityLeaveApprovalBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final RecyclerView firstTextlist;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final RecyclerView secondTextlist;

    @NonNull
    public final ImageView sixteenthOther;

    @NonNull
    public final LinearLayout sixth;

    @NonNull
    public final TextView tenthText;

    @NonNull
    public final LinearLayout third;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final LinearLayout typeSelect;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView typeText1;

    /**
     * Parameter order differs from field order. Seven TextViews, four LinearLayouts and two
     * RecyclerViews are matched by position, so swapping two of the same type still compiles and
     * silently mislabels the views.
     */
    /** The same view as firstText, under the name its screen reads. */
    @NonNull
    public final TextView fifthText;
    /** The same view as secondTextlist (the approver list), under the name its screen reads. */
    @NonNull
    public final RecyclerView firstList;
    /** The same view as tenthText, under the name its screen reads. */
    @NonNull
    public final TextView fourthText;
    /** The same view as titleText, under the name its screen reads. */
    @NonNull
    public final TextView headerText;
    /** The same view as sixteenthOther, under the name its screen reads. */
    @NonNull
    public final ImageView iconImage;
    /** The same view as firstTextlist, under the name its screen reads. */
    @NonNull
    public final RecyclerView secondList;
    /** The same view as twelfthText, under the name its screen reads. */
    @NonNull
    public final TextView sectionTwo;
    /** The same view as typeText, under the name its screen reads. */
    @NonNull
    public final TextView seventhText;
    /** The same view as typeText1, under the name its screen reads. */
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final android.widget.TextView thirdText;










    public ActivityLeaveApprovalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView firstText, RecyclerView firstTextlist, TextView secondText,
        ImageView sixteenthOther, TextView tenthText, LinearLayout sixth, LinearLayout third,
        LinearLayout typeLayout, LinearLayout typeSelect, TextView titleText,
        RecyclerView secondTextlist, TextView twelfthText, TextView typeText, TextView typeText1,
      android.widget.TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.thirdText = thirdText;
        this.firstText = firstText;
        this.fifthText = firstText;
        this.firstTextlist = firstTextlist;
        this.secondList = firstTextlist;
        this.secondText = secondText;
        this.firstList = secondTextlist;
        this.sixteenthOther = sixteenthOther;
        this.iconImage = sixteenthOther;
        this.tenthText = tenthText;
        this.fourthText = tenthText;
        this.sixth = sixth;
        this.third = third;
        this.typeLayout = typeLayout;
        this.typeSelect = typeSelect;
        this.titleText = titleText;
        this.headerText = titleText;
        this.secondTextlist = secondTextlist;
        this.twelfthText = twelfthText;
        this.sectionTwo = twelfthText;
        this.typeText = typeText;
        this.seventhText = typeText;
        this.typeText1 = typeText1;
        this.sixthText = typeText1;
    }

    /**
     * Uses the default component and no parent, so the returned layout is not attached to any view
     * group.
     */
    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, a non-null root still supplies the layout parameters of the
     * inflated root. With true, the layout is also added to root.
     */
    @Deprecated
    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeaveApprovalBinding>inflateInternal(inflater, R.layout.activity_leave_approval, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLeaveApprovalBinding>inflateInternal(inflater, R.layout.activity_leave_approval, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_leave_approval layout. Any other view
     * cannot be bound as this type.
     */
    public static ActivityLeaveApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveApprovalBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityLeaveApprovalBinding)bind(component, view, R.layout.activity_leave_approval);
    }
}
