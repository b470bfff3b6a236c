/*
 * Abstract data-binding base for fragment_part_time_main_layout, holding a refresh layout, a
 * status recycler view and an empty-state TextView that a subclass passes in. The bind methods
 * wrap an existing view and the inflate methods create one. Overloads without a component add
 * DataBindingUtil's default component, then call ViewDataBinding.bind or inflateInternal with this
 * layout id. The result is cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;
import androidx.databinding.DataBindingUtil;

public abstract class PartTimeMainBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusRecycleRecylerview statusRecyclerView;

    @NonNull
    public final TextView tvEmpty;

    /**
     * The parameter order (statusRecyclerView, refreshLayout, tvEmpty) differs from the field
     * order, and a subclass must pass the views in this order.
     */
    public PartTimeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MultipleStatusRecycleRecylerview statusRecyclerView, SmartRefreshLayout refreshLayout,
                                  TextView tvEmpty) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusRecyclerView = statusRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    public static PartTimeMainBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartTimeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id over the view. The cast fails if that binding is
        // of another class.
        return (PartTimeMainBinding)bind(component, view, R.layout.fragment_part_time_main_layout);
    }

    @NonNull 
    public static PartTimeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull 
    public static PartTimeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static PartTimeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PartTimeMainBinding)inflateInternal(inflater, R.layout.fragment_part_time_main_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull 
    public static PartTimeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout params.
        return (PartTimeMainBinding)inflateInternal(inflater, R.layout.fragment_part_time_main_layout, null, false, component);
    }
}
