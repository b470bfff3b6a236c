/*
 * Concrete binding for the palette office layout, which has no variables or observed fields. The
 * constructor maps the root into a one-slot array, passes slot 0 to the parent as the container,
 * then marks the binding dirty. executeBindings has nothing to apply and only clears that mark.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaletteOfficeBindingImpl extends ActivityPaletteOfficeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1L so every bit reads as dirty until invalidateAll, called at the end of
     * construction, narrows it to the single bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaletteOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPaletteOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltano.framework.view.palette.PaletteContainer) bindings[0]
            );
        // Clearing the tag removes the binding marker left on the view by the layout XML, so the
        // container's tag is free for other use after setup.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock first, so a rebind that runs concurrently sees the
        // dirty state before the rebind is queued.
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
}
