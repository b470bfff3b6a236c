/*
 * Holds typed references to the views of the activity_errorbook_check_record layout: a record list
 * in a SmartRefreshLayout, three text views and a divider. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which builds the concrete binding and calls the
 * constructor with the views it found. recycler and smartLayout point at the same objects as
 * recordList and refreshLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityErrorbookCheckRecordBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusRecycleRecylerview recordList;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /** The same view as recordList, under the name its screen reads. */
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;
    /** The same view as refreshLayout, under the name its screen reads. */
    @NonNull
    public final SmartRefreshLayout smartLayout;


    /**
     * Argument order differs from field order, so callers must pass views by position exactly as
     * declared here. The two aliases are assigned the same references as their partner fields.
     */
    public ActivityErrorbookCheckRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View headerDivider, MultipleStatusRecycleRecylerview recordList,
            SmartRefreshLayout refreshLayout, TextView dateText, TextView scoreText,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider;
        this.recordList = recordList;
        this.recycler = recordList;
        this.refreshLayout = refreshLayout;
        this.smartLayout = refreshLayout;
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.statusText = statusText;
    }

    @NonNull
    public static ActivityErrorbookCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the root view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorbookCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag pass through unchanged; only the binding component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityErrorbookCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_errorbook_check_record through ViewDataBinding.inflateInternal, which
        // returns the binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_errorbook_check_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityErrorbookCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_errorbook_check_record, null, false, bindingComponent);
    }

    public static ActivityErrorbookCheckRecordBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. It must come from
        // activity_errorbook_check_record, because the lookup is keyed by that layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErrorbookCheckRecordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityErrorbookCheckRecordBinding)bind(bindingComponent, view, R.layout.activity_errorbook_check_record);
    }
}
