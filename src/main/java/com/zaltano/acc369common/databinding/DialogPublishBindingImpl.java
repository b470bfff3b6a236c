/*
 * Binds a FrameLayout-rooted layout with an edit field and a send text, handing both views to the
 * parent binding class and observing nothing. The constructor maps the view tree into a three-slot
 * array and marks itself dirty. executeBindings then only clears that flag, because no variable
 * feeds any view.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.ClearEditText;

import androidx.databinding.DataBindingComponent;

public class DialogPublishBindingImpl extends DialogPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_publish_content, 1);
        sViewsWithIds.put(R.id.tv_send, 2);
    }
    // views
    @NonNull
    private final FrameLayout boundRoot;

    public DialogPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of three covers the root at slot 0 plus the two id-mapped views at slots
        // 1 and 2 set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.boundRoot = (FrameLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough here: hasPendingBindings reports true until executeBindings
                // resets it to zero.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
