/*
 * Holds the views of the adapter_base_string_list_item_stroke list-item layout: a LinearLayout
 * container, an image and two text views. imageView, optA and text are also exposed as iconImage,
 * subtitleText and titleText, and each pair is assigned from one constructor argument. Inflation
 * runs through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind with this
 * layout id. DataBindingUtil.getDefaultComponent() is filled in where no component is passed.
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

public abstract class AdapterBaseStringListItemStrokeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView optA;

    @NonNull
    public final TextView text;

    /** The same view as imageView, under the name its screen reads. */
    @NonNull
    public final ImageView iconImage;
    /** The same view as optA, under the name its screen reads. */
    @NonNull
    public final TextView subtitleText;
    /** The same view as text, under the name its screen reads. */
    @NonNull
    public final TextView titleText;



    /**
     * imageView comes before container in the arguments, the reverse of the field order. optA and
     * text share a type, so swapping them compiles but exchanges the title and subtitle views.
     */
    public AdapterBaseStringListItemStrokeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, LinearLayout container, TextView optA,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.iconImage = imageView;
        this.optA = optA;
        // subtitleText is optA and titleText below is text, so the title is the last text
        // argument.
        this.subtitleText = optA;
        this.text = text;
        this.titleText = text;
    }

    @NonNull
    public static AdapterBaseStringListItemStrokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterBaseStringListItemStrokeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list item, pass the parent ViewGroup with attachToRoot false. The item's layout
        // parameters are then resolved against the parent while the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterBaseStringListItemStrokeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterBaseStringListItemStrokeBinding>inflateInternal(inflater, R.layout.adapter_base_string_list_item_stroke, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterBaseStringListItemStrokeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the item root's XML layout parameters are not applied.
        return ViewDataBinding.<AdapterBaseStringListItemStrokeBinding>inflateInternal(inflater, R.layout.adapter_base_string_list_item_stroke, null, false, component);
    }

    public static AdapterBaseStringListItemStrokeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBaseStringListItemStrokeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdapterBaseStringListItemStrokeBinding)bind(component, view, R.layout.adapter_base_string_list_item_stroke);
    }
}
