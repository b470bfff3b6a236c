/*
 * Binds ys_webview_base_layout with a RelativeLayout root and one ProgressSmttWebView in slot 1.
 * The constructor maps the two slots, hands the web view to the base class, tags the root and
 * invalidates. No variables or observed fields exist, so executeBindings only resets the dirty
 * flag. That flag is shared, under the object lock, by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.ProgressSmttWebView;

public class YsWebviewBaseLayoutBindingImpl extends YsWebviewBaseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the web view; slot 0 is reserved for the root RelativeLayout.
        sViewsWithIds.put(R.id.webview, 1);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public YsWebviewBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 must cover both slots, or the casts of bindings[0] and bindings[1] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YsWebviewBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressSmttWebView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark the one pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so a pass just marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
}
