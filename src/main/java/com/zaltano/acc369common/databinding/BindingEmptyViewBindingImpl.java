/*
 * Shows the emptyTip string in the empty-view text. setEmptyTip stores the value and marks bit
 * 0x1, and executeBindings writes it into tvEmptyView whenever that bit or the full-invalidation
 * bit 0x2 is set. The layout observes no model, so onFieldChange always reports no change.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;

public class BindingEmptyViewBindingImpl extends BindingEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found through their binding tags alone, with no includes and no id
        // lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // General
    private long mDirtyFlags = -1L;

    public BindingEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindingEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because emptyTip is a plain String.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llEmptyView.setTag(null);
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass set the text even if setEmptyTip was never called, in
                // which case it passes a null tip.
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
        if (BR.emptyTip == variableId) {
            setEmptyTip((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyTip(@Nullable String EmptyTip) {
        this.mEmptyTip = EmptyTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyTip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a tip set during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // emptyTip
        java.lang.String emptyTip = mEmptyTip;

        // 0x3 covers both bits. For example, after setEmptyTip alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmptyView, emptyTip);
        }
    }
}
