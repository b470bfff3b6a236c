/*
 * Abstract data-binding holder for the activity_add_job_way layout, exposing its two
 * RecyclerViews. The factories come in pairs: the plain ones hand the default binding component to
 * their deprecated counterparts. Those counterparts inflate or bind through ViewDataBinding and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddJobWayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView jobWayListRecycler;
    @NonNull
    public final RecyclerView jobWayRecycler;

    /**
     * Assigns the two RecyclerViews that subclasses find in the layout; the base constructor
     * receives the component, the root view and the observable slot count.
     */
    public AddJobWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView jobWayRecycler, RecyclerView jobWayListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jobWayRecycler = jobWayRecycler;
        this.jobWayListRecycler = jobWayListRecycler;
    }

    @NonNull
    public static AddJobWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoAttach(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddJobWayBinding inflateWithComponentNoAttach(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Parent is null and attach is false, so the root is created detached and without
        // container layout params.
        return (AddJobWayBinding)ViewDataBinding.inflateInternal
            (inflater, com.zaltano.smartscool.k12_teacher.R.layout.activity_add_job_way, null, false, bindingComponent);
    }

    @NonNull
    public static AddJobWayBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddJobWayBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root as part of inflation.
        return (AddJobWayBinding)ViewDataBinding.inflateInternal
            (inflater, com.zaltano.smartscool.k12_teacher.R.layout.activity_add_job_way, root, attachToRoot, bindingComponent);
    }

    public static AddJobWayBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddJobWayBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Qualified call to the base class's three-argument bind, which returns the binding for a
        // view already inflated from activity_add_job_way.
        return (AddJobWayBinding)ViewDataBinding.bind(bindingComponent, view, com.zaltano.smartscool.k12_teacher.R.layout.activity_add_job_way);
    }
}
