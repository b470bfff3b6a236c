/*
 * Base binding for a task list layout of text views, image icons and a frame, in which seven
 * fields are second names for views also held under another field. The constructor stores each
 * view under its own field and again under its alias where one exists, so both names point at the
 * same object. Static inflate and bind methods resolve to the fragment_task_list_new_layout
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class FragmentTaskListNewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView, dateView;
    @NonNull
    public final TextView statusView, countView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    /**
     * Of these five icons, only icon2 and icon4 have aliases below. icon1, icon3 and icon5 have
     * none, and neither do subtitleView and container.
     */
    @NonNull
    public final ImageView icon1, icon2, icon3, icon4, icon5;
    @NonNull
    public final FrameLayout container;

    /** The same view as dateView, under the name its screen reads. */
    @NonNull
    public final TextView classroomView;
    /** The same view as iconView, under the name its screen reads. */
    @NonNull
    public final ImageView aiEntrance;
    /** The same view as titleView, under the name its screen reads. */
    @NonNull
    public final TextView book;
    /** The same view as statusView, under the name its screen reads. */
    @NonNull
    public final TextView exam;
    /** The same view as countView, under the name its screen reads. */
    @NonNull
    public final TextView homework;
    /** The same view as icon2, under the name its screen reads. */
    @NonNull
    public final ImageView loginScan;
    /** The same view as icon4, under the name its screen reads. */
    @NonNull
    public final ImageView more;







    /**
     * The parameter order differs from the field order: it starts with iconView and ends with
     * container. A subclass passing views by position must follow this list.
     */
    public FragmentTaskListNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView iconView, TextView titleView, TextView dateView,  TextView statusView,
                                               TextView countView, TextView subtitleView, ImageView icon1, ImageView icon2,
                                               ImageView icon3, ImageView icon4, ImageView icon5, FrameLayout container){
        super(_bindingComponent, _root,_localFieldCount);
        // Each alias is assigned right after its main field. A change made through either name,
        // such as to visibility or text, therefore shows on the one view.
        this.iconView = iconView;
        this.aiEntrance = iconView;
        this.titleView = titleView;
        this.book = titleView;
        this.dateView = dateView;
        this.classroomView = dateView;
        this.statusView = statusView;
        this.exam = statusView;
        this.countView = countView;
        this.homework = countView;
        this.subtitleView = subtitleView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.loginScan = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.more = icon4;
        this.icon5 = icon5;
        this.container = container;

    }


    /**
     * Forwards with DataBindingUtil's default component and no parent.
     */
    @NonNull
    public static FragmentTaskListNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout params, and attachToRoot also adds the view to it.
     */
    @NonNull
    public static FragmentTaskListNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTaskListNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the layout resolves to this binding type.
        return (FragmentTaskListNewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_list_new_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentTaskListNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Does the same inflation as above, with a caller-chosen parent and attach flag.
        return (FragmentTaskListNewLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_task_list_new_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentTaskListNewLayoutBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTaskListNewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view under this layout id.
        return (FragmentTaskListNewLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_task_list_new_layout);
    }
}
