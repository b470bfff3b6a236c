/*
 * Builds the vertical error-question list binding by collecting the root RelativeLayout and three
 * views with ids into a four-slot array and handing the views to the parent. The layout has no
 * variables or observed fields, so rebinding only sets and clears a dirty flag guarded by
 * synchronized(this).
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityVerticalErrorQuestionListLayoutBindingImpl extends ActivityVerticalErrorQuestionListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root uses slot 0, so smartLayout, recycler and btn_chosed take slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.btn_chosed, 3);
    }
    /**
     * The root is a RelativeLayout here, unlike the LinearLayout roots of the other layouts.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVerticalErrorQuestionListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: one root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVerticalErrorQuestionListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order (3, 2, 1), not in slot order. For
        // example, bindings[3] is btn_chosed and goes first as the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping. The next call records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set from field initialization until invalidateAll reduces the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
