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

/**
 * Binding for adapter_beikebao_list_item. Each public field is one view of that item layout,
 * assigned once, so a holder can keep the binding and reach its views without lookups.
 */
public abstract class ResourceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView actionView;
    /** The same view as nameView, under the name its screen reads. */
    @NonNull
    public final TextView bookName;
    /** The same view as codeView, under the name its screen reads. */
    @NonNull
    public final TextView editTime;
    /** The same view as iconView, under the name its screen reads. */
    @NonNull
    public final ImageView icon;
    /** The same view as valueView, under the name its screen reads. */
    @NonNull
    public final TextView item;
    /** The same view as labelView, under the name its screen reads. */
    @NonNull
    public final TextView jiaoan;
    /** The same view as subtitleView, under the name its screen reads. */
    @NonNull
    public final TextView kejian;
    /** The same view as statusView, under the name its screen reads. */
    @NonNull
    public final TextView title;
    /** The same view as actionView, under the name its screen reads. */
    @NonNull
    public final TextView weike;
    @NonNull
    public final android.widget.TextView zuoye;










    public ResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView, TextView codeView, ImageView iconView, LinearLayout containerLayout, TextView valueView, TextView labelView, TextView subtitleView, TextView statusView, TextView actionView,
      android.widget.TextView zuoye) {
        super(_bindingComponent, _root, _localFieldCount);
    this.zuoye = zuoye;
        this.nameView = nameView;
        this.bookName = nameView;
        this.codeView = codeView;
        this.editTime = codeView;
        this.iconView = iconView;
        this.icon = iconView;
        this.containerLayout = containerLayout;
        this.valueView = valueView;
        this.item = valueView;
        this.labelView = labelView;
        this.jiaoan = labelView;
        this.subtitleView = subtitleView;
        this.kejian = subtitleView;
        this.statusView = statusView;
        this.title = statusView;
        this.actionView = actionView;
        this.weike = actionView;
    }
    public static ResourceItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ResourceItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to come from adapter_beikebao_list_item, otherwise the cast fails.
        return (ResourceItemBinding)bind(bindingComponent, view, R.layout.adapter_beikebao_list_item);
    }

    @NonNull
    public static ResourceItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResourceItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater ignores attachToRoot and returns an unattached view.
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // 废弃
    @Deprecated
    @NonNull
    public static ResourceItemBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ResourceItemBinding)inflateInternal(inflater, R.layout.adapter_beikebao_list_item, root, attachToRoot, bindingComponent);
    }

    // 废弃
    @Deprecated
    @NonNull
    public static ResourceItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied until the item is
        // attached to a list or container.
        return (ResourceItemBinding)inflateInternal(inflater, R.layout.adapter_beikebao_list_item, (ViewGroup)null, false, bindingComponent);
    }
}
