/*
 * Binds a layout whose root view is a LocalOfficeView and exposes that view through the parent's
 * localOfficeView field. The public constructor collects the views and the private one hands them
 * to the parent. invalidateAll then marks the binding dirty, so the first executeBindings run
 * clears the flags. With no variables or observed fields, that run has nothing else to apply.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ActivityPreviewLocalOfficeBindingImpl extends ActivityPreviewLocalOfficeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityPreviewLocalOfficeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of exactly one slot, and slot 0 is
        // the root itself, since sViewsWithIds is null and no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewLocalOfficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltano.framework.view.customview.LocalOfficeView) bindings[0]
            );
        // Clears the view's tag once its slot is filled; setRootTag then records this binding on
        // root so it can be found from the view later.
        this.localOfficeView.setTag(null);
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
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings take, so a
        // caller sees either the set bit or the cleared value.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
