/*
 * Concrete binding for view_weak_result. mapBindings fills a four-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 3 are the views that sViewsWithIds maps to those indices. The
 * private constructor reorders these slots into the base class's parameter order. mDirtyFlags
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class ViewWeakResultBindingImpl extends ViewWeakResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root. With tv_buy at 1, tv_study_card_desc
        // at 2 and elv_weak_list at 3, the array needs 4 slots.
        sViewsWithIds.put(R.id.tv_buy, 1);
        sViewsWithIds.put(R.id.tv_study_card_desc, 2);
        sViewsWithIds.put(R.id.elv_weak_list, 3);
    }

    /**
     * Starts as -1 with every bit set, so the binding reports pending work before its first
     * execution.
     */
    private long mDirtyFlags = -1L;

    public ViewWeakResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewWeakResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 3, 0, 1, 2, which is the base order: list, root layout, buy
        // text, description text.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // llWeakResult is the root (slot 0). Clearing its tag removes the marker mapBindings read,
        // and setRootTag then attaches this binding to root.
        this.llWeakResult.setTag(null);
        setRootTag(root);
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every local field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so executing only clears the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}
