/*
 * Concrete binding for the more button item, whose only bound view is the root TextView.
 * mapBindings is asked for one slot and given no id table; slot 0, the root, becomes buttonName.
 * The only state is the dirty flag: invalidateAll sets bit 0 and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class MoreButtonItemBindingImpl extends MoreButtonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed, because the only view is the root and mapBindings puts it in slot
        // 0.
        sViewsWithIds = null;
    }

    public MoreButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MoreButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // buttonName is the root here, so this clears the root's tag before setRootTag attaches
        // the binding.
        this.buttonName.setTag(null);
        setRootTag(root);
        // Sets the flag last, after the field is assigned, so the first rebind finds a complete
        // binding.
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
        // Every variableId is accepted as set and the value is ignored, since the layout declares
        // none.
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
            // Only the flag changes; the TextView keeps whatever text it already has.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
