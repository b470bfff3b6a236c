/*
 * Holds the views of the activity_teacher_penupload layout: a LinearLayout named ll, pen and
 * status text views, a LinearLayout skipLayout with a timeSkip label, a RecyclerView, a title and
 * a FrameLayout named actionContainer. penText, statusText and timeSkip are also exposed as
 * firstText, secondText and subtitleText. Each pair is assigned from the same argument, so both
 * names reach the same widget. The inflate and bind methods fill in
 * DataBindingUtil.getDefaultComponent() when needed. They reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityTeacherPenuploadBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView penText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout skipLayout;

    @NonNull
    public final TextView timeSkip;

    @NonNull
    public final TextView titleText;

    /** The same view as penText, under the name its screen reads. */
    @NonNull
    public final TextView firstText;
    /** The same view as statusText, under the name its screen reads. */
    @NonNull
    public final TextView secondText;
    /** The same view as timeSkip, under the name its screen reads. */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final android.widget.FrameLayout actionContainer;





    /**
     * actionContainer is the last parameter but is assigned first. The order of the final-field
     * assignments has no effect, because each field is written exactly once before the constructor
     * returns.
     */
    public ActivityTeacherPenuploadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout ll, TextView penText, TextView statusText,
        LinearLayout skipLayout, RecyclerView recyclerView, TextView timeSkip, TextView titleText,
      android.widget.FrameLayout actionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
        this.ll = ll;
        this.penText = penText;
        // firstText and penText are the same object. titleText has no alias, so firstText is not
        // the title.
        this.firstText = penText;
        this.statusText = statusText;
        this.secondText = statusText;
        this.skipLayout = skipLayout;
        this.recyclerView = recyclerView;
        this.timeSkip = timeSkip;
        this.subtitleText = timeSkip;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityTeacherPenuploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeacherPenuploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherPenuploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTeacherPenuploadBinding>inflateInternal(inflater, R.layout.activity_teacher_penupload, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherPenuploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the hosting activity or fragment places
        // the root view itself.
        return ViewDataBinding.<ActivityTeacherPenuploadBinding>inflateInternal(inflater, R.layout.activity_teacher_penupload, null, false, component);
    }

    public static ActivityTeacherPenuploadBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeacherPenuploadBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityTeacherPenuploadBinding)bind(component, view, R.layout.activity_teacher_penupload);
    }
}
