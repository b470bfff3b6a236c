/*
 * Concrete binding for the web view picture layout. It maps the close and webview ids to slots 1
 * and 2 of a three-slot array and takes the root LinearLayout from slot 0 as the public root
 * field. It then runs the same dirty-flag cycle as the other bindings, with no variables to apply.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityShowWebViewPicBindingImpl extends ActivityShowWebViewPicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, which is why mapBindings is given 3 slots for these 2
        // ids.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    public ActivityShowWebViewPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowWebViewPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            );
        // this.root is the LinearLayout field set from bindings[0]; the bare root passed to
        // setRootTag on the next line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests the first rebind.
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
            // Resetting the flag is all a rebind does here, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
