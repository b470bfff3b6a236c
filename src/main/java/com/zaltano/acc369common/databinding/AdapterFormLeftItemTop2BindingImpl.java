/*
 * Concrete binding for adapter_form_left_item_top2: mapBindings collects the root LinearLayout and
 * four views with ids into a five-slot array, and the constructor hands four of them to the parent
 * class. The layout has no variables or observed fields, so only a dirty flag is kept, set by
 * invalidateAll and cleared by executeBindings. Construction order matters: the array must exist
 * before the private constructor reads it. invalidateAll runs last so that a rebind is pending
 * from the start.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AdapterFormLeftItemTop2BindingImpl extends AdapterFormLeftItemTop2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 to 4 in this order: ll_left_top 1, tv_left_top 2, iv_left_top 3,
        // tv_left_top2 4; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_left_top, 1);
        sViewsWithIds.put(R.id.tv_left_top, 2);
        sViewsWithIds.put(R.id.iv_left_top, 3);
        sViewsWithIds.put(R.id.tv_left_top2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFormLeftItemTop2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array as the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFormLeftItemTop2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order: ivLeftTop gets bindings[3],
        // llLeftTop bindings[1], tvLeftTop bindings[2] and tvLeftTop2 bindings[4], so each cast
        // matches the type stored at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; the root is kept in mboundView0, apart from the
        // public fields.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock, as in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, where the flag has all bits set, until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is all this does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
