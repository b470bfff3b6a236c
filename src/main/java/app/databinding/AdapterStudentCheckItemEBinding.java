/*
 * Abstract data-binding holder for the adapter_student_check_item_e layout, exposing its root
 * LinearLayout and four TextViews as final fields. Each plain static factory passes the default
 * binding component to a deprecated variant. That variant asks ViewDataBinding to inflate or wrap
 * the layout and casts the result to this type.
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

public abstract class AdapterStudentCheckItemEBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

    /**
     * Subclasses pass in the views found in the layout, and _localFieldCount tells ViewDataBinding
     * how many observable slots to track. The fields are set once here and never reassigned.
     */
    public AdapterStudentCheckItemEBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView nameText, TextView numberText, TextView statusText,
        TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @NonNull
    public static AdapterStudentCheckItemEBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStudentCheckItemEBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no container layout params;
        // the cast relies on this layout mapping to this binding type.
        return (AdapterStudentCheckItemEBinding)ViewDataBinding.inflateInternal
            (inflater, com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item_e, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterStudentCheckItemEBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStudentCheckItemEBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return (AdapterStudentCheckItemEBinding)ViewDataBinding.inflateInternal
            (inflater, com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item_e, root, attachToRoot, bindingComponent);
    }

    public static AdapterStudentCheckItemEBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterStudentCheckItemEBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id tells ViewDataBinding which binding the view belongs to.
        return (AdapterStudentCheckItemEBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item_e);
    }
}
