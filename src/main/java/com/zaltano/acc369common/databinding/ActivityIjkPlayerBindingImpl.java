/*
 * Binds the ijk player layout, which has no variables. Its two views are found through their
 * binding tags, because no id map is given. A single dirty flag only tracks whether a rebind is
 * pending.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityIjkPlayerBindingImpl extends ActivityIjkPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots only from the views' binding tags. That yields
        // the root FrameLayout in slot 0 and a RelativeLayout in slot 1, so the slot count is 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;
    public ActivityIjkPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityIjkPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so flVideoExplain holds the root view of this layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Both mapped views have their binding tags cleared. setRootTag then records this binding
        // on the root.
        this.flVideoExplain.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any id without storing it, since this binding holds no variables.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
