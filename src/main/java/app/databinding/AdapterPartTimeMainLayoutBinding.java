/*
 * Gives typed access to the views of the adapter_part_time_main_layout layout, and offers the ways
 * to get a binding for it. A caller either inflates the layout or wraps a root that is already
 * inflated with bindView. The short overloads fill in the default binding component and pass
 * through to the deprecated overloads. Those pass this layout id to the base ViewDataBinding,
 * which finds the views and calls the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class AdapterPartTimeMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView ratingView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView actionView;

    /**
     * The base constructor takes the component, the root and the count of observed fields. The
     * eight views arrive already resolved, in this parameter order, and each goes into a final
     * field, so a binding never swaps views after it is built.
     */
    public AdapterPartTimeMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout containerLayout, TextView timeView, TextView ratingView, TextView summaryView, TextView countView, TextView tagView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.timeView = timeView;
        this.ratingView = ratingView;
        this.summaryView = summaryView;
        this.countView = countView;
        this.tagView = tagView;
        this.actionView = actionView;
    }
    /**
     * The view must be the root of this layout, inflated for data binding. The cast in
     * bindViewWithComponent depends on the base returning a binding of this class for this layout
     * id.
     */
    public static AdapterPartTimeMainLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPartTimeMainLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterPartTimeMainLayoutBinding)bind(bindingComponent, view, R.layout.adapter_part_time_main_layout);
    }

    @NonNull
    public static AdapterPartTimeMainLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPartTimeMainLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // 废弃
    @Deprecated
    @NonNull
    public static AdapterPartTimeMainLayoutBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterPartTimeMainLayoutBinding)inflateInternal(inflater, R.layout.adapter_part_time_main_layout, root, attachToRoot, bindingComponent);
    }

    // 废弃
    @Deprecated
    @NonNull
    public static AdapterPartTimeMainLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_ attributes of the layout's root are not applied until the
        // caller adds the view to a parent.
        return (AdapterPartTimeMainLayoutBinding)inflateInternal(inflater, R.layout.adapter_part_time_main_layout, (ViewGroup)null, false, bindingComponent);
    }
}
