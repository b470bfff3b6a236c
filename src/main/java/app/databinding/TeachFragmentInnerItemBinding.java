/*
 * Holds the icon, container and text of adapter_teach_fragment_inner_item and provides static
 * factories to inflate that layout or bind existing views from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the from overloads reach ViewDataBinding.bind with the same
 * layout id. The resulting object comes from the runtime's implementation and is cast here.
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

public abstract class TeachFragmentInnerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView itemText;

    /**
     * Views are stored by position (icon, container, text). The int is passed to ViewDataBinding
     * as its local field count.
     */
    public TeachFragmentInnerItemBinding(Object obj, View view, int i,
                                         ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.itemIcon = imageView;
        this.itemContainer = linearLayout;
        this.itemText = textView;
    }

    @NonNull
    public static TeachFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeachFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent. False uses parent only for layout params,
        // which suits a list adapter that attaches item views itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeachFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (TeachFragmentInnerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_teach_fragment_inner_item, parent, attachToParent, component);
    }


    @Deprecated
    @NonNull
    public static TeachFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the root comes back detached and without parent layout
        // params.
        return (TeachFragmentInnerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_teach_fragment_inner_item, null, false, component);
    }

    public static TeachFragmentInnerItemBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeachFragmentInnerItemBinding from(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from this layout rather than inflating new ones.
        return (TeachFragmentInnerItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_teach_fragment_inner_item);

    }
}
