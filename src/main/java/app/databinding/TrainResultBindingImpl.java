/*
 * Data-binding implementation for the add-job-way layout: a LinearLayout root with two text views,
 * tv_wrong_train and tv_weak_train. The constructor maps them into a three-slot array and passes
 * them to ActivityLearningSituationAddJobWayBinding. With no variables or observable fields, a
 * single dirty bit is set on construction or invalidation and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class TrainResultBindingImpl extends ActivityLearningSituationAddJobWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_wrong_train takes slot 1 and tv_weak_train slot 2; mapBindings gets 3 to leave slot 0
        // for the root.
        sViewsWithIds.put(R.id.tv_wrong_train, 1);
        sViewsWithIds.put(R.id.tv_weak_train, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Initially -1, so every bit reads as pending until invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;
    public TrainResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrainResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_weak_train (slot 2) is passed before tv_wrong_train (slot 1) to match the superclass
        // parameter order; since both are TextViews, exchanging them would swap the two fields
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
