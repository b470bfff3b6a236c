/*
 * Exposes the views of the adapter_package_resource_item layout as final fields. Static factories
 * either inflate that layout or attach a binding to a view already inflated from it. Every
 * overload ends in the base class's inflateInternal or bind with that same layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Being abstract, the
 * class is created only through a subclass that has already found the views.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterPackageResourceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvName;
    /** The same view as ivIcon, under the name its screen reads. */
    @NonNull
    public final ImageView icon;
    /** The same view as tvName, under the name its screen reads. */
    @NonNull
    public final TextView item;
    @NonNull
    public final android.widget.TextView title;




    /**
     * A concrete subclass calls this after locating the views. super records the root and the
     * number of observed fields, and the view arguments are then stored without any checks.
     */
    public AdapterPackageResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout llContainer
        , TextView tvName
    ,
      android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
        this.ivIcon = ivIcon;
        this.icon = ivIcon;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.item = tvName;
    }

    @Deprecated
    @NonNull
    public static AdapterPackageResourceItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The cast relies on the binding created
        // for this layout id being of this type.
        return (AdapterPackageResourceItemBinding)inflateInternal(inflater, R.layout.adapter_package_resource_item, null, false, bindingComponent);
    }

    @Deprecated
    public static AdapterPackageResourceItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AdapterPackageResourceItemBinding)bind(bindingComponent, view, R.layout.adapter_package_resource_item);
    }

    public static AdapterPackageResourceItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPackageResourceItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root, the inflated view gets layout params from root, and attachToRoot
        // decides whether it is also added to root.
        return (AdapterPackageResourceItemBinding)inflateInternal(inflater, R.layout.adapter_package_resource_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterPackageResourceItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPackageResourceItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
}
