/*
 * Holds the single view of the activity_error_setting_layout layout, a status-aware recycler list,
 * as the final field recyclerView. The one- and three-argument inflate methods add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind(view) likewise delegates to bind(view,
 * component).
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityErrorSettingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;

    public ActivityErrorSettingLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MultipleStatusRecycleRecylerview recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityErrorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root; with a
        // null root the flag has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityErrorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityErrorSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_error_setting_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityErrorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root view
        // stays detached until the caller adds it, for example through setContentView.
        return ViewDataBinding.<ActivityErrorSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_error_setting_layout, null, false, component);
    }

    public static ActivityErrorSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErrorSettingLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityErrorSettingLayoutBinding)bind(component, view, R.layout.activity_error_setting_layout);
    }
}
