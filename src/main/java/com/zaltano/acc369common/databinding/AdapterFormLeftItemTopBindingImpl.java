/*
 * Concrete binding for adapter_form_left_item_top. The root LinearLayout is exposed directly as
 * llLeftTop, alongside the TextView with id tv_left_top. With no variables or observed fields, the
 * class only keeps a dirty flag: invalidateAll sets it and executeBindings clears it. mapBindings
 * must fill the array before the private constructor reads slots 0 and 1 from it. invalidateAll
 * then runs last so that a rebind is pending.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AdapterFormLeftItemTopBindingImpl extends AdapterFormLeftItemTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_left_top needs an entry, at slot 1; the root takes slot 0 without one.
        sViewsWithIds.put(R.id.tv_left_top, 1);
    }

    public AdapterFormLeftItemTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root at slot 0 and tv_left_top at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterFormLeftItemTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes llLeftTop, so there is no separate root field as in the
        // sibling bindings.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared through llLeftTop, because that field is the root view.
        this.llLeftTop.setTag(null);
        // Records this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the instance lock shared with the other flag
                // accesses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, where all bits are set, until executeBindings zeroes
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
