/*
 * Concrete binding for adapter_form_left_item_bottom: it finds the root LinearLayout and the
 * TextView that has an id, hands the TextView to the parent class, and tracks whether a rebind is
 * pending. The layout binds no variables or observed fields, so setVariable and onFieldChange
 * change nothing and executeBindings only clears the dirty flag. The public constructor runs
 * mapBindings first because the private constructor reads views out of the array it returns. The
 * private constructor then calls invalidateAll, which marks the binding dirty and requests a
 * rebind.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AdapterFormLeftItemBottomBindingImpl extends AdapterFormLeftItemBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the view with id tv_left_bottom; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_left_bottom, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFormLeftItemBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: one slot for the root and one for the mapped
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterFormLeftItemBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched by this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root has been mapped into the array.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under this object's lock so that hasPendingBindings and executeBindings
                // see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set and invalidateAll sets it to 1, so this returns
            // true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, known or not, and the value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
