/*
 * Holds typed references to the views of the activity_read_book_list layout, so screen code works
 * with fields instead of ID lookups. Six fields are aliases, each holding the same object as one
 * of titleText, headerLayout, countText, listContainer, emptyText or footerLayout, so either name
 * reaches the same view. recyclerView and selectText are separate views with their own constructor
 * arguments. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_read_book_list to ViewDataBinding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityReadBookListBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MultipleStatusRecycleRecylerview bookList;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /** The same view as titleText, under the name its screen reads. */
    @NonNull
    public final TextView anchorView;
    /** The same view as headerLayout, under the name its screen reads. */
    @NonNull
    public final LinearLayout classLayout;
    /** The same view as countText, under the name its screen reads. */
    @NonNull
    public final TextView classText;
    /** The same view as listContainer, under the name its screen reads. */
    @NonNull
    public final LinearLayout periodLayout;
    /** The same view as emptyText, under the name its screen reads. */
    @NonNull
    public final TextView periodText;
    /** The same view as footerLayout, under the name its screen reads. */
    @NonNull
    public final LinearLayout selectLayout;
    /**
     * Distinct from bookList: a plain RecyclerView given by its own argument, not an alias.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Its own view, separate from selectLayout despite the similar name.
     */
    @NonNull
    public final android.widget.TextView selectText;








    /**
     * Assignment pairs each original with its alias. For example, countText and classText both get
     * the countText argument, so setting text through classText changes the countText view.
     * dividerView, bookList and refreshLayout have no second name.
     */
    public ActivityReadBookListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, LinearLayout headerLayout, View dividerView,
            TextView countText, LinearLayout listContainer,
            MultipleStatusRecycleRecylerview bookList, TextView emptyText,
            LinearLayout footerLayout, SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView selectText) {
        // ViewDataBinding must be constructed before any field is written, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
    this.selectText = selectText;
    this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.anchorView = titleText;
        this.headerLayout = headerLayout;
        this.classLayout = headerLayout;
        this.dividerView = dividerView;
        this.countText = countText;
        this.classText = countText;
        this.listContainer = listContainer;
        this.periodLayout = listContainer;
        this.bookList = bookList;
        this.emptyText = emptyText;
        this.periodText = emptyText;
        this.footerLayout = footerLayout;
        this.selectLayout = footerLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityReadBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReadBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_read_book_list and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_book_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityReadBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null as parent with attach false gives an unattached root whose top-level layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_book_list, null, false, bindingComponent);
    }

    public static ActivityReadBookListBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_read_book_list; the binding is found by that
        // layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadBookListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityReadBookListBinding)bind(bindingComponent, view, R.layout.activity_read_book_list);
    }
}
