/*
 * Holds five text views and a container layout of the repair_master_stati_item layout, with static
 * helpers that bind an existing view tree or inflate a new one. Each helper ends in
 * ViewDataBinding.bind or inflateInternal with that one layout id; the shorter overloads only add
 * DataBindingUtil's default component. A subclass constructs it with the found views, which stay
 * fixed in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class RepairMasterStatiItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;

    /**
     * Stores the views a subclass found; localFieldCount goes to ViewDataBinding to size its
     * observed-field table.
     */
    public RepairMasterStatiItemBinding(Object bindingComponent, View root, int localFieldCount,
        TextView firstText, TextView secondText, LinearLayout container, TextView thirdText,
        TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Wraps an already inflated view of this layout using the default component; bind resolves the
     * binding by this layout id.
     */
    public static RepairMasterStatiItemBinding bindViewi(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepairMasterStatiItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (RepairMasterStatiItemBinding)bind(bindingComponent, view, R.layout.repair_master_stati_item);
    }

    @NonNull
    public static RepairMasterStatiItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload below, so the view is inflated detached and the
        // caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairMasterStatiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairMasterStatiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RepairMasterStatiItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.repair_master_stati_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RepairMasterStatiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean no layout params from a parent and no attachment.
        return (RepairMasterStatiItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.repair_master_stati_item, null, false, bindingComponent);
    }
}
