/*
 * Binds one message row by taking its root RelativeLayout and six child views from a slot-indexed
 * array, handing the children to the superclass, and then flagging a rebind. The row has no
 * variables or observed fields. invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear a single dirty flag, and no view content is written here.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class SingleTypeMessageItemBindingImpl extends SingleTypeMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the row's ids, and slot 0 is the root. That is why mapBindings is
        // asked for 7 slots.
        sViewsWithIds.put(R.id.message_type, 1);
        sViewsWithIds.put(R.id.message_title, 2);
        sViewsWithIds.put(R.id.message_content, 3);
        sViewsWithIds.put(R.id.message_other, 4);
        sViewsWithIds.put(R.id.message_red_dot, 5);
        sViewsWithIds.put(R.id.message_checkbox, 6);
    }
    /**
     * Unlike the screen bindings, this row's root is a RelativeLayout, so the cast below fails for
     * any other root type.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings. Access happens
     * under this instance's lock.
     */
    private long mDirtyFlags = -1L;
    public SingleTypeMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SingleTypeMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameters: checkbox 6, content 3, other 4, red
        // dot 5, title 2, type 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the row dirty, and requestRebind schedules
                // executeBindings to clear it.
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
        // The row declares no variables, so any id is accepted and reported as set while nothing
        // is stored.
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
