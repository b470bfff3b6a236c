/*
 * Concrete binding for the palette container layout, which has no variables and no expressions.
 * The constructor maps views by id into an array, hands them to the parent constructor and keeps a
 * single dirty bit. invalidateAll sets that bit and requests a rebind, and executeBindings only
 * clears it, so hasPendingBindings turns false after the first pass. setVariable accepts any id
 * and stores nothing.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ViewPaletteContainerBindingImpl extends ViewPaletteContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array that the private constructor
        // receives; slot 0 is the root, so rl_container takes slot 1, palette_view slot 2 and
        // control_bar slot 3.
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.palette_view, 2);
        sViewsWithIds.put(R.id.control_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewPaletteContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPaletteContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter order, which is the reverse of the slot order:
        // control bar 3, palette view 2, container 1.
        super(bindingComponent, root, 0
            , (com.zaltano.framework.view.palette.PaletteControlBar) bindings[3]
            , (com.zaltano.framework.view.palette.PaletteView) bindings[2]
            , (com.zaltano.framework.view.photo.MyControlContainer) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first pass, which has nothing to apply.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, and it marks a full rebind.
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

    /**
     * No observable fields are bound, so every change notice is ignored and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and no value is kept.
        return true;
    }


    @Override
    public void executeBindings() {
        // With no expressions to apply, a pass only clears the flags, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
