/*
 * Concrete binding for the video-analysis item. It maps the root FrameLayout and the two images
 * into a three-slot array, clears the root's tag and registers itself on the root. With no
 * variables or observed fields, the only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AdapterQuestionVideoAnalysisLayoutBindingImpl extends AdapterQuestionVideoAnalysisLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        // The images have no binding expressions, so they are found by id and placed in slots 1
        // and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_play, 2);
    }

    public AdapterQuestionVideoAnalysisLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterQuestionVideoAnalysisLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is passed as flItem, so the root also serves as the exposed FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the mapping tag on the root, which is flItem.
        this.flItem.setTag(null);
        setRootTag(root);
        // Puts the binding into the pending state until the first pass.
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
            // There is nothing to write to the views; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        num flag 0 [1] : INVALIDATE_ALL = 1L
        0b1L
        flag mapping end*/
}
