/*
 * Concrete binding for a layout whose root LinearLayout holds a ViewPager, with no variables and
 * no expressions. The public constructor maps the root's views into a two-slot array using the id
 * table. It then passes the ViewPager to the parent class, keeps the root itself, and marks the
 * binding dirty. executeBindings only clears that mark, so hasPendingBindings reports true from
 * construction or invalidateAll until the next binding pass.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class PreviewImagePopViewpagerLayoutBindingImpl extends PreviewImagePopViewpagerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // vp_content goes to slot 1 and the root takes slot 0, which is why mapBindings is asked
        // for an array of size 2.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.vp_content, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PreviewImagePopViewpagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PreviewImagePopViewpagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The root has no id, so it is reached only through slot 0 and kept in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation; it is the only bit this
                // binding ever sets.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // No expressions exist, so a binding pass only clears the flag; hasPendingBindings then
        // returns false.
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
