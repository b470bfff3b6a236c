/*
 * Abstract data-binding base for adapter_picture_item, holding a container, two ImageViews and a
 * divider view that a subclass passes in. The bind methods wrap an existing view and the inflate
 * methods create one. Each overload without a component adds DataBindingUtil's default component,
 * then goes through ViewDataBinding.bind or inflateInternal with this layout id. The result is
 * cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import androidx.databinding.DataBindingUtil;

public abstract class PictureItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final View viewDivider;

    /**
     * Views arrive as container, picture, icon, viewDivider. picture and icon are both ImageViews,
     * so swapping them in a subclass compiles but binds each to the other's view.
     */
    public PictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout container, ImageView picture, ImageView icon, View viewDivider) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.picture = picture;
        this.icon = icon;
        this.viewDivider = viewDivider;
    }

    public static PictureItemBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for this layout id over the view. The cast fails if that binding is
        // of another class.
        return (PictureItemBinding)bind(component, view, R.layout.adapter_picture_item);
    }

    @NonNull 
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull 
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PictureItemBinding)inflateInternal(inflater, R.layout.adapter_picture_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull 
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout params.
        return (PictureItemBinding)inflateInternal(inflater, R.layout.adapter_picture_item, null, false, component);
    }
}
