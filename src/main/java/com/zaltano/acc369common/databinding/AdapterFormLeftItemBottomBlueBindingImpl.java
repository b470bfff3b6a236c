/*
 * Concrete binding for adapter_form_left_item_bottom_blue: it maps the root LinearLayout and the
 * TextView with id tv_left_bottom, gives the TextView to the parent class, and keeps a dirty flag.
 * No variables or observed fields are bound, so setVariable, onFieldChange and executeBindings
 * leave the views untouched. mapBindings must run before the private constructor, which indexes
 * the array it returns. Construction ends with invalidateAll, which leaves a rebind pending.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AdapterFormLeftItemBottomBlueBindingImpl extends AdapterFormLeftItemBottomBlueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps tv_left_bottom to slot 1; the root takes slot 0 without an entry here.
        sViewsWithIds.put(R.id.tv_left_bottom, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFormLeftItemBottomBlueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size, matching the root plus the single mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterFormLeftItemBottomBlueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means this binding registers no observable listeners.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit while holding the instance lock that the other flag
                // accesses also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, where the flag has all bits set, until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
