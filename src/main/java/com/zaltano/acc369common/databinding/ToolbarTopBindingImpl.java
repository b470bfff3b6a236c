/*
 * Implements the top toolbar binding. The constructor looks up eleven views by id into an array,
 * passes them to the parent in parameter order, stores this binding on the root and schedules a
 * first rebind. setVariable is the generic entry point: BR.title goes to setTitle and any other id
 * returns false. Storing a title only assigns the field, and executeBindings only clears the dirty
 * flags under the lock, so this class writes the title into no view.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

public class ToolbarTopBindingImpl extends ToolbarTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 index the array from mapBindings. Slot 0 is the root Toolbar, so the array
        // size is 11.
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.civ_left, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.ll_middle, 5);
        sViewsWithIds.put(R.id.tv_middle, 6);
        sViewsWithIds.put(R.id.iv_middle, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
    }

    public ToolbarTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: civLeft is slot 3, ivLeft
        // slot 2 and toolbar slot 0. A change to the slot map needs this list changed as well.
        super(bindingComponent, root, 0
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The Toolbar is the root here, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true.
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
        // For example, BR.title with "Home" stores "Home" and returns true, while another id
        // leaves mTitle unchanged and returns false. A value that is not a String throws
        // ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only assigns the field; it neither sets a dirty bit nor calls requestRebind.
        this.mTitle = Title;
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
    /**
     * All bits set at first; invalidateAll in the constructor replaces it with 0x2, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
