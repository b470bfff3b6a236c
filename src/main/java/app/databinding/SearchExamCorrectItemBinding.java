/*
 * Holds typed references to the seven views of the serch_exam_correct_item layout, one final field
 * each with no aliases. The static inflate and bind methods pass that layout ID to
 * ViewDataBinding, which builds the concrete binding and calls the constructor with the views it
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class SearchExamCorrectItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Views are stored in the given order. Five share the TextView type, so a swapped argument
     * would compile yet bind the wrong view.
     */
    public SearchExamCorrectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView iconImage, LinearLayout container, TextView labelText,
            TextView valueText, TextView hintText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    @NonNull
    public static SearchExamCorrectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchExamCorrectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag; only the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchExamCorrectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.serch_exam_correct_item through inflateInternal and returns its
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.serch_exam_correct_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchExamCorrectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so the returned root is unattached and its top-level layout parameters are
        // not resolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.serch_exam_correct_item, null, false, bindingComponent);
    }

    public static SearchExamCorrectItemBinding bind(@NonNull View view) {
        // The view must come from serch_exam_correct_item, because the binding is looked up by
        // that layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchExamCorrectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchExamCorrectItemBinding)bind(bindingComponent, view, R.layout.serch_exam_correct_item);
    }
}
