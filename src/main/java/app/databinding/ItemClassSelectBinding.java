/*
 * Gives typed access to the one text view of the popwindows_item_select_layout layout, under three
 * field names. A binding comes either from inflating the layout or from wrapping an existing root
 * with bindView. The short overloads use the default component and reach the base's
 * inflateInternal or bind through the deprecated overloads, passing this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ItemClassSelectBinding extends ViewDataBinding {
    /**
     * Set from the only view the constructor receives.
     */
    @NonNull
    public final TextView labelView;
    /** The same view as labelView, under the name its screen reads. */
    @NonNull
    public final TextView text;
    /** The same view as labelView, under the name its screen reads. */
    @NonNull
    public final TextView itemText;



    /**
     * One TextView fills all three fields. So setting text or a listener through labelView, text
     * or itemText acts on the same view, and the last call wins.
     */
    public ItemClassSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.itemText = labelView;
        this.text = labelView;
    }
    public static ItemClassSelectBinding bindView(@NonNull View view) {
        // The view must be the root of popwindows_item_select_layout, inflated for data binding.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassSelectBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemClassSelectBinding)bind(bindingComponent, view, R.layout.popwindows_item_select_layout);
    }

    @NonNull
    public static ItemClassSelectBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassSelectBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated item to root. False only takes layout params from
        // root.
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // 废弃
    @Deprecated
    @NonNull
    public static ItemClassSelectBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemClassSelectBinding)inflateInternal(inflater, R.layout.popwindows_item_select_layout, root, attachToRoot, bindingComponent);
    }

    // 废弃
    @Deprecated
    @NonNull
    public static ItemClassSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated item has no parent and no layout params until the caller attaches it.
        return (ItemClassSelectBinding)inflateInternal(inflater, R.layout.popwindows_item_select_layout, (ViewGroup)null, false, bindingComponent);
    }
}
