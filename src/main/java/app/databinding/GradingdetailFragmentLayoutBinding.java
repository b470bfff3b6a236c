/*
 * Holds the title, subtitle, count text, refresh layout and two list views of
 * gradingdetail_fragment_layout as final fields. Static factories inflate that layout or bind an
 * existing view to it. The component-less overloads pass DataBindingUtil.getDefaultComponent() to
 * the ones that take a component. Every path ends in the base class's inflateInternal or bind with
 * R.layout.gradingdetail_fragment_layout. A subclass supplies the views to the constructor, which
 * stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for gradingdetail_fragment_layout.
 */
public abstract class GradingdetailFragmentLayoutBinding extends ViewDataBinding {

    /**
     * A second list view kept separately from recyclerView. Each gets its own constructor
     * argument.
     */
    @NonNull
    public final MultipleStatusRecycleRecylerview multiStatusRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout from the refresh library used by the layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order runs title, subtitle, multi-status list, refresh layout, list, count. A
     * subclass has to match it, or views land in the wrong fields or the cast fails at the call
     * site.
     */
    public GradingdetailFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , TextView tvSubtitle
        , MultipleStatusRecycleRecylerview multiStatusRecyclerView
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.multiStatusRecyclerView = multiStatusRecyclerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
    }

    @Deprecated
    @NonNull
    public static GradingdetailFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless, unattached inflation. The cast depends on the binding made for this layout
        // id being of this type.
        return (GradingdetailFragmentLayoutBinding)inflateInternal(inflater, R.layout.gradingdetail_fragment_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static GradingdetailFragmentLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout, without inflating.
        return (GradingdetailFragmentLayoutBinding)bind(bindingComponent, view, R.layout.gradingdetail_fragment_layout);
    }

    public static GradingdetailFragmentLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GradingdetailFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root as part of the call.
        return (GradingdetailFragmentLayoutBinding)inflateInternal(inflater, R.layout.gradingdetail_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GradingdetailFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the four-argument overload.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GradingdetailFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root and attachToRoot false.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
}
