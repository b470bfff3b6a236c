/*
 * Holds typed references to the radio buttons, radio groups, edit fields, image, list and button
 * of the activity_class_resources_dispatch_target layout, and offers static ways to get an
 * instance. The abstract base stores each view once, in its constructor, in a public final field,
 * and a concrete subclass supplies those views. Every factory ends in ViewDataBinding: bind wraps
 * an existing view tree and inflateInternal creates a new one, and both always use the same layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityClassResourcesDispatchTargetBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final RadioButton fourthRadio;
    @NonNull
    public final RadioButton fifthRadio;
    @NonNull
    public final RadioButton sixthRadio;
    @NonNull
    public final RadioGroup firstRadioGroup;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final RadioGroup secondRadioGroup;
    @NonNull
    public final RadioButton seventhRadio;
    @NonNull
    public final RadioButton eighthRadio;
    @NonNull
    public final RadioGroup thirdRadioGroup;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText fourthEdit;

    /**
     * Receives views already found in the layout and stores them. localFieldCount is handed to
     * ViewDataBinding so it can size its table of observed fields. The view fields are final, so
     * they cannot be swapped after construction.
     */
    public ActivityClassResourcesDispatchTargetBinding(Object bindingComponent, View root, int localFieldCount,
        RadioButton firstRadio, RadioButton secondRadio, EditText firstEdit,
        RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio,
        RadioButton sixthRadio, RadioGroup firstRadioGroup, EditText secondEdit,
        RadioGroup secondRadioGroup, RadioButton seventhRadio, RadioButton eighthRadio,
        RadioGroup thirdRadioGroup, ImageView imageView, RecyclerView recyclerView,
        EditText thirdEdit, Button button, EditText fourthEdit) {
        super(bindingComponent, root, localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.firstEdit = firstEdit;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.firstRadioGroup = firstRadioGroup;
        this.secondEdit = secondEdit;
        this.secondRadioGroup = secondRadioGroup;
        this.seventhRadio = seventhRadio;
        this.eighthRadio = eighthRadio;
        this.thirdRadioGroup = thirdRadioGroup;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.thirdEdit = thirdEdit;
        this.button = button;
        this.fourthEdit = fourthEdit;
    }

    /**
     * Binds an already inflated view tree using the default binding component. The view must come
     * from this layout, because bind resolves the binding by that layout id.
     */
    public static ActivityClassResourcesDispatchTargetBinding bindViewi(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassResourcesDispatchTargetBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes that the binding produced for this layout id is of this type.
        return (ActivityClassResourcesDispatchTargetBinding)bind(bindingComponent, view, R.layout.activity_class_resources_dispatch_target);
    }

    /**
     * Resolves to the two-argument overload, so the new view is inflated with no parent and is not
     * attached; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ActivityClassResourcesDispatchTargetBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pick the parent used for layout params and whether to attach to it, and
     * fills in the default component.
     */
    @NonNull
    public static ActivityClassResourcesDispatchTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClassResourcesDispatchTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates the binding for its root in one step; if
        // attachToRoot is true, the view is added to root.
        return (ActivityClassResourcesDispatchTargetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_resources_dispatch_target, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityClassResourcesDispatchTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null and false means no parent layout params are applied and nothing is
        // attached.
        return (ActivityClassResourcesDispatchTargetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_resources_dispatch_target, null, false, bindingComponent);
    }
}
