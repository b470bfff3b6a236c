/*
 * Concrete binding for adapter_form_right_item_bottom: it maps the root LinearLayout and the
 * FormContentView with id form_content_view, gives the FormContentView to the parent class, and
 * tracks a dirty flag. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings leave the views untouched. The private constructor indexes the array that
 * mapBindings returns, so that call must happen first. invalidateAll closes construction and
 * leaves a rebind pending.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AdapterFormRightItemBottomBindingImpl extends AdapterFormRightItemBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // form_content_view goes to slot 1; the root fills slot 0 without an entry.
        sViewsWithIds.put(R.id.form_content_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFormRightItemBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 matches the root plus the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterFormRightItemBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.widget.FormContentView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has processed the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookups on that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit while holding the same lock that hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction, where all bits are set, until executeBindings
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and its value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
