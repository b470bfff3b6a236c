/*
 * Concrete binding for popup_window_choice_left, finding the root LinearLayout, TriangleView and
 * RecyclerView in one pass through mapBindings. With no declared variables, its whole state is a
 * dirty flag under the object's lock. The constructor ends by calling invalidateAll, which sets
 * the flag and requests a rebind. executeBindings then clears it, which hasPendingBindings
 * reflects.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupWindowChoiceLeftBindingImpl extends PopupWindowChoiceLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places each id's view at the given index; index 0 is the root, giving the
        // count of 3 used below.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.triv_triangleview, 1);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.rv_choices, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupWindowChoiceLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupWindowChoiceLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the RecyclerView and bindings[1] the TriangleView per the table above;
        // the superclass expects the list first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zaltano.framework.view.customview.TriangleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapped root loses its tag, then setRootTag attaches this binding to root so a later
        // bind on the same view can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs last in the constructor, so the flag is 1 rather than all ones whenever it
                // is first read.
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
            // Every variable id is accepted and ignored, because the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views take bound values, so this only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
