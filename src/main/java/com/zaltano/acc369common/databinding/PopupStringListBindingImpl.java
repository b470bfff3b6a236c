/*
 * Concrete binding for a layout whose root is a RelativeLayout holding a RecyclerView and two
 * plain Views. It finds those views once through mapBindings and keeps only a dirty flag, because
 * it declares no bindable variables. The constructor maps the views, then invalidateAll marks the
 * binding dirty and asks for a rebind. executeBindings later just clears that flag, and
 * hasPendingBindings reports on it.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupStringListBindingImpl extends PopupStringListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number is the index of that view in the array mapBindings returns. Slot 0 holds
        // the root, so the count of 4 below is these three ids plus the root.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.rv_list, 1);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.view_line, 2);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.view_holder, 3);
    }

    public PopupStringListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupStringListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, but the argument order follows the superclass
        // constructor, so bindings[3] comes before bindings[2]; the 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.llPopupMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so a rebind request and
        // executeBindings on different threads see one value.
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
            // No variables exist, so a rebind only clears the flag. After construction the flag is
            // 1 and hasPendingBindings returns true; after this call it is 0 and it returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
