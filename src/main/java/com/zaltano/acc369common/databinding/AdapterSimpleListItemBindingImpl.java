/*
 * Puts one info string into the content text of a list row and leaves its icons and containers for
 * other code to handle. setInfo sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes the flags under the lock and sets the text when either bit is present. Nothing is
 * observed, so new values arrive only through setInfo or setVariable.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class AdapterSimpleListItemBindingImpl extends AdapterSimpleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views are found by resource id and given slots 2 to 6; the root (slot 0) and
        // tvContent (slot 1) are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.acc369common.R.id.ll_left, 2);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.iv_left, 3);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.ll_middle, 4);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.ll_right, 5);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.iv_right, 6);
    }

    public AdapterSimpleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: two views found by tag plus the five found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSimpleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: llItem 0 (the root), tvContent 1, llLeft 2, ivLeft 3, llMiddle 4,
        // llRight 5, ivRight 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two views found by tag carry binding tags to clear; the views found by id keep
        // their tags.
        this.llItem.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with the full-refresh
                // bit 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.info == variableId) {
            setInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read on every pass but applied only when the mask matches.
        java.lang.String info = mInfo;

        // Example: setInfo("Math") gives dirty 0x1, 0x1 & 0x3 is non-zero, and the text becomes
        // "Math"; after invalidateAll, 0x2 sets the same value again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
