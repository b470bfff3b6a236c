/*
 * Implements the click-listener binding for uvv_player_definition. The constructor maps the
 * layout's five views and marks all of them dirty. setClickListener records the listener and a
 * dirty bit; executeBindings later takes and clears the bits under the lock and, if either is set,
 * gives the listener to all five views. Every method touches mDirtyFlags only while synchronized
 * on the instance.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;

public class UvvPlayerDefinitionBindingImpl extends UvvPlayerDefinitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public UvvPlayerDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root llMain, 1 an inner LinearLayout kept
        // as mboundView1, and 2 to 4 the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UvvPlayerDefinitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDef1.setTag(null);
        this.tvDef2.setTag(null);
        this.tvDef3.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies the listener, still null at this
        // point, to all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.clickListener is accepted; any other id returns false and changes nothing.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a set made during the rebind marks
            // new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both the listener bit and the invalidate-all bit; for example, flags 0x1
        // after setClickListener give 0x1 & 0x3 = 1, so all five views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llMain.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
            this.tvDef1.setOnClickListener(clickListener);
            this.tvDef2.setOnClickListener(clickListener);
            this.tvDef3.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
