/*
 * Holds typed references to the views of the activity_choose_chapter_list layout, so screen code
 * can reach them without looking each one up by ID. The class is abstract, and instances come only
 * from the static inflate and bind methods. These pass the layout resource to ViewDataBinding, and
 * the data binding library supplies the concrete subclass that calls the constructor with the
 * views it found. Four fields are second names for views that already have a field, so the same
 * object can be reached under either name. Every field is final and is set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityChooseChapterListBinding extends ViewDataBinding {
    @NonNull
    public final ListView chapterList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /** The same view as titleText, under the name its screen reads. */
    @NonNull
    public final TextView classLevel;
    /** The same view as subtitleText, under the name its screen reads. */
    @NonNull
    public final TextView className;
    /** The same view as countText, under the name its screen reads. */
    @NonNull
    public final TextView classVersion;
    /** The same view as leftContainer, under the name its screen reads. */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A separate view from chapterList: it comes from its own constructor argument and is not an
     * alias.
     */
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.FrameLayout treeContainer;







    /**
     * Each alias gets the exact reference given for its partner, so a change made through
     * classLevel is seen through titleText. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityChooseChapterListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, TextView countText,
            ListView chapterList, LinearLayout leftContainer, LinearLayout rightContainer,
            View divider, TextView emptyText,
      android.widget.ListView listView,
      android.widget.FrameLayout treeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    this.treeContainer = treeContainer;
    this.listView = listView;
        this.titleText = titleText;
        this.classLevel = titleText;
        this.subtitleText = subtitleText;
        this.className = subtitleText;
        this.countText = countText;
        this.classVersion = countText;
        this.chapterList = chapterList;
        this.leftContainer = leftContainer;
        this.contentLayout = leftContainer;
        this.rightContainer = rightContainer;
        this.divider = divider;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ActivityChooseChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent, so
        // the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseChapterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. root also supplies the layout parameters
        // for the inflated top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseChapterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_choose_chapter_list and returns the binding
        // created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_chapter_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityChooseChapterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_chapter_list, null, false, bindingComponent);
    }

    public static ActivityChooseChapterListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_choose_chapter_list layout, because
        // the binding is chosen by that layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseChapterListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityChooseChapterListBinding)bind(bindingComponent, view, R.layout.activity_choose_chapter_list);
    }
}
