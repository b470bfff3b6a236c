/*
 * Base binding for a list screen made up of a search field, back, filter, search and clear icons,
 * a scrollable tab strip, an empty-state container, a refresh layout around a status recycler
 * view, and a title. It holds final references to those twelve views, set once by the constructor.
 * Its static inflate and bind methods all use the fragment_leaverecord_layout layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class FragmentLeaverecordLayoutBinding extends ViewDataBinding {

    /**
     * This field, like every view field below, is public and final: callers read the views
     * directly, and no reference can be swapped after construction.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final HorizontalScrollView tabScrollView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLinearLayout tabLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order. The two
     * LinearLayouts and the four ImageViews share types, so a reordering would swap them without
     * any compile error.
     */
    public FragmentLeaverecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               EditText searchInput, HorizontalScrollView tabScrollView,
                                               ImageView backIcon, ImageView filterIcon, ImageView searchIcon, ImageView clearIcon, LinearLayout tabContainer,
                                               LinearLayout emptyContainer, com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recyclerView,
                                               SmartRefreshLayout refreshLayout, TabLinearLayout tabLayout, TextView titleView){
        super(_bindingComponent, _root,_localFieldCount);
        this.searchInput = searchInput;
        this.tabScrollView = tabScrollView;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.tabContainer = tabContainer;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }


    /**
     * Forwards with the default component, giving a root that has no parent.
     */
    @NonNull
    public static FragmentLeaverecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the parent is used only for layout params; with true, the view is
     * also added to it.
     */
    @NonNull
    public static FragmentLeaverecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLeaverecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching. The cast assumes the layout yields this
        // binding type.
        return (FragmentLeaverecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaverecord_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLeaverecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLeaverecordLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_leaverecord_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component to bind a view already inflated from this layout.
     */
    public static FragmentLeaverecordLayoutBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLeaverecordLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view under this layout id instead of inflating anew.
        return (FragmentLeaverecordLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_leaverecord_layout);
    }
}
