/*
 * Holds the list view and title text of the adapter_workbench_model_item layout as final fields.
 * The static factories inflate that layout or bind an existing view to it. Each path reaches
 * inflateInternal or bind with R.layout.adapter_workbench_model_item. The component-less overloads
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterWorkbenchModelItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only a subclass that has already located the RecyclerView and title view calls this. The
     * views are stored as given after the base class records root and field count.
     */
    public AdapterWorkbenchModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates standalone, with no parent and not attached, so the caller must add the
        // returned root to a container itself.
        return (AdapterWorkbenchModelItemBinding)inflateInternal(inflater, R.layout.adapter_workbench_model_item, null, false, bindingComponent);
    }

    @Deprecated
    public static AdapterWorkbenchModelItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Used when the view already exists, for example a row recycled by an adapter, so nothing
        // is inflated here.
        return (AdapterWorkbenchModelItemBinding)bind(bindingComponent, view, R.layout.adapter_workbench_model_item);
    }

    public static AdapterWorkbenchModelItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot as true adds the new view to root as part of inflation.
        return (AdapterWorkbenchModelItemBinding)inflateInternal(inflater, R.layout.adapter_workbench_model_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
}
