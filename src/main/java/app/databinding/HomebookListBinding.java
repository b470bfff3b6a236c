/*
 * Abstract data-binding base for fragment_homebook_list_layout, holding thirteen view references
 * that a subclass passes in through the constructor. The static bind methods wrap an existing
 * view, and the inflate methods create a new one. Each overload without a component fills in
 * DataBindingUtil's default component and ends in ViewDataBinding.bind or inflateInternal with
 * this layout id. The result is cast to this type, so the binding built for that layout must
 * extend HomebookListBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;
import androidx.databinding.DataBindingUtil;

public abstract class HomebookListBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusRecycleRecylerview statusRecyclerView;

    @NonNull
    public final TabLinearLayout tabLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvHeader;

    /**
     * Views arrive in this parameter order, which differs from the field order above: tvHeader
     * comes first and tvCount last. A subclass must keep this order. Swapping two views of the
     * same type, such as tvEmpty and tvFooter, still compiles but stores the wrong view in each
     * field.
     */
    public HomebookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvHeader, LinearLayout llHeader, HorizontalScrollView horizontalScroll, View divider,
                                  LinearLayout llContent, MultipleStatusRecycleRecylerview statusRecyclerView, TextView tvEmpty,
                                  LinearLayout llBottom, SmartRefreshLayout refreshLayout,
                                  TextView tvFooter, LinearLayout llFilter, TabLinearLayout tabLayout, TextView tvCount) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.llHeader = llHeader;
        this.horizontalScroll = horizontalScroll;
        this.divider = divider;
        this.llContent = llContent;
        this.statusRecyclerView = statusRecyclerView;
        this.tvEmpty = tvEmpty;
        this.llBottom = llBottom;
        this.refreshLayout = refreshLayout;
        this.tvFooter = tvFooter;
        this.llFilter = llFilter;
        this.tabLayout = tabLayout;
        this.tvCount = tvCount;
    }

    public static HomebookListBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomebookListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id over the given view. The cast fails if that
        // binding is not a HomebookListBinding.
        return (HomebookListBinding)bind(component, view, R.layout.fragment_homebook_list_layout);
    }

    @NonNull 
    public static HomebookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull 
    public static HomebookListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static HomebookListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomebookListBinding)inflateInternal(inflater, R.layout.fragment_homebook_list_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull 
    public static HomebookListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return (HomebookListBinding)inflateInternal(inflater, R.layout.fragment_homebook_list_layout, null, false, component);
    }
}
