/*
 * Concrete binding for the recycler view layout. The public constructor has mapBindings fill two
 * slots: slot 0 with the tagged root LinearLayout and slot 1 with the view whose id is
 * recycler_view. The private constructor casts them into the base fields. A single dirty bit,
 * guarded by the instance lock, tracks pending work, and the rebind pass only clears it because
 * the layout binds no data.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class CommonRecyclerviewBindingImpl extends CommonRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the RecyclerView cast in the private constructor. The root takes slot
        // 0 without an id entry.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    /**
     * All bits are set at first, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CommonRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root and the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Drops the root's lookup tag, and setRootTag replaces it with this binding.
        this.llRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared with hasPendingBindings and executeBindings under this lock.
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
        // A pass only resets the flags, since no values flow into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
