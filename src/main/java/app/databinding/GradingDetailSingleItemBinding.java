/*
 * Abstract data-binding holder for the adapter_gradingdetail_single_item layout, exposing a
 * LinearLayout and six TextViews as public final fields. The static factories inflate the layout,
 * optionally under a parent, or wrap a view that was already inflated. Each plain factory hands
 * the default binding component to its deprecated twin, which calls ViewDataBinding and casts the
 * result to this type.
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

public abstract class GradingDetailSingleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field order: indexText comes first and contentLayout
     * second. Subclasses must pass views in this parameter order, or the fields get the wrong
     * views.
     */
    public GradingDetailSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView indexText,
        LinearLayout contentLayout, TextView scoreText, TextView statusText, TextView nameText,
        TextView timeText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
        this.contentLayout = contentLayout;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.valueText = valueText;
    }

    @NonNull
    public static GradingDetailSingleItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GradingDetailSingleItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return (GradingDetailSingleItemBinding)ViewDataBinding.inflateInternal
            (inflater, com.zaltano.smartscool.k12_teacher.R.layout.adapter_gradingdetail_single_item, null, false, bindingComponent);
    }

    @NonNull
    public static GradingDetailSingleItemBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GradingDetailSingleItemBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing the parent with attachToRoot false lets the parent's layout params apply while
        // leaving attachment to the caller.
        return (GradingDetailSingleItemBinding)ViewDataBinding.inflateInternal
            (inflater, com.zaltano.smartscool.k12_teacher.R.layout.adapter_gradingdetail_single_item, root, attachToRoot, bindingComponent);
    }

    public static GradingDetailSingleItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GradingDetailSingleItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for an existing view; the layout id tells ViewDataBinding which
        // binding class that view must belong to.
        return (GradingDetailSingleItemBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_teacher.R.layout.adapter_gradingdetail_single_item);
    }
}
