/*
 * Abstract data-binding base for interact_fragment_layout, holding five view references that a
 * subclass passes in. The bind methods wrap an existing view and the inflate methods create one.
 * Overloads without a component add DataBindingUtil's default component, then call
 * ViewDataBinding.bind or inflateInternal with this layout id. The result is cast to this class,
 * so that layout's binding must extend it.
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

public abstract class InteractFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusRecycleRecylerview statusRecyclerView;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order (tvTitle, statusRecyclerView, refreshLayout, tvFirst, tvSecond) differs
     * from the field order. tvTitle, tvFirst and tvSecond are all TextViews, so passing them out
     * of order still compiles but binds the wrong views.
     */
    public InteractFragmentBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, TextView tvTitle,
                                      MultipleStatusRecycleRecylerview statusRecyclerView, SmartRefreshLayout refreshLayout,
                                      TextView tvFirst, TextView tvSecond) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.statusRecyclerView = statusRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    public static InteractFragmentBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for this layout id over the view. The cast fails if that binding is
        // of another class.
        return (InteractFragmentBinding)bind(component, view, R.layout.interact_fragment_layout);
    }

    @NonNull 
    public static InteractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull 
    public static InteractFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static InteractFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InteractFragmentBinding)inflateInternal(inflater, R.layout.interact_fragment_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull 
    public static InteractFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout params.
        return (InteractFragmentBinding)inflateInternal(inflater, R.layout.interact_fragment_layout, null, false, component);
    }
}
