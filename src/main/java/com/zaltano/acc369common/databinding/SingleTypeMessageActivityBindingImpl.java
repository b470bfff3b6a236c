/*
 * Binds the single-type message screen by pulling its root LinearLayout and four child views out
 * of a slot-indexed array, handing the children to the superclass, and then flagging a rebind. No
 * variables or observed fields exist. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without changing
 * any view.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class SingleTypeMessageActivityBindingImpl extends SingleTypeMessageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match indices in bindings. Slot 0 is the root, so mapBindings is asked for
        // 5 slots, one more than the highest id slot.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero means bindings are pending. The initial -1 keeps hasPendingBindings true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public SingleTypeMessageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SingleTypeMessageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: delete (slot 4), line (slot 1), recycler (slot
        // 3), smartLayout (slot 2). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.widget.MultipleStatusRecycleRecylerview2) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, so a later bind on that view can reuse
        // it.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variables: returns true for any id and stores nothing.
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
