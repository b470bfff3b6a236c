/*
 * Binds the page guide view layout. The public constructor asks mapBindings for seven slots: the
 * root LinearLayout in slot 0 and the six children from sViewsWithIds in slots 1 to 6. The private
 * constructor passes those children to the parent's fields in the parent's parameter order. No
 * variables are declared, so the state is only the dirty flag: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class PageGuideViewLayoutBindingImpl extends PageGuideViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the six ids take slots 1 to 6 and mapBindings is
        // given a size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last, 1);
        sViewsWithIds.put(R.id.tv_current, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_total_page, 5);
        sViewsWithIds.put(R.id.tv_go, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageGuideViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageGuideViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent's parameter order: 4 (et_input), 2 (tv_current), 6
        // (tv_go), 1 (tv_last), 3 (tv_next), 5 (tv_total_page). Changing either the table or this
        // order puts views in the wrong fields.
        super(bindingComponent, root, 0
            , (com.widget.MyEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the queued rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and this replaces the all-ones starting value.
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
        // No variables exist, so every variableId counts as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag only ends the pending state until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
