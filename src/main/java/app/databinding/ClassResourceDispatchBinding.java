/*
 * Gives a list row from adapter_class_resource_dispatch_c typed access to its check box, two plain
 * divider views, a LinearLayout container and a text view. Its static inflate and bind methods all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the
 * result to this abstract type. Overloads lacking a component fill in the default one, and the
 * constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ClassResourceDispatchBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textView;

    @NonNull
    public static ClassResourceDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassResourceDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ClassResourceDispatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_resource_dispatch_c, null, false, component);
    }

    @NonNull
    public static ClassResourceDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so with a non-null root the row takes
        // layout parameters from that parent even when attachToRoot is false, as LayoutInflater
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassResourceDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ClassResourceDispatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_resource_dispatch_c, root, attachToRoot, component);
    }

    public static ClassResourceDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassResourceDispatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflateInternal, bind takes the component first and the existing view second, and
        // the view must have been inflated from adapter_class_resource_dispatch_c.
        return (ClassResourceDispatchBinding) ViewDataBinding.bind(component, view, R.layout.adapter_class_resource_dispatch_c);
    }

    /**
     * Stores the five views a subclass has already located, after super records the component, the
     * root view and the count of observed local fields.
     */
    public ClassResourceDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox2, View firstDivider2, View secondDivider2, LinearLayout container2, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox2;
        this.firstDivider = firstDivider2;
        this.secondDivider = secondDivider2;
        this.container = container2;
        this.textView = textView2;
    }
}
