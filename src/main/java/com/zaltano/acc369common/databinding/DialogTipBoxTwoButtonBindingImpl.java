/*
 * Implements the two-button tip dialog binding. The constructor maps seven view slots, clears the
 * tags that located the root and both buttons, and schedules a first rebind. setClickListener
 * stores the listener, raises a dirty bit and requests another rebind. executeBindings snapshots
 * and clears the flags under the lock, and if either bit is set it gives the same listener to both
 * buttons.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class DialogTipBoxTwoButtonBindingImpl extends DialogTipBoxTwoButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id; the buttons at slots 1 and 2 and the root at slot 0 are
        // found through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_layout, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }
    // views
    @NonNull
    private final RelativeLayout boundRoot;

    public DialogTipBoxTwoButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTipBoxTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.boundRoot = (RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it overwrites any pending listener bit, which
                // is harmless because executeBindings tests both bits together.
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
        // Only the clickListener id is accepted; the cast throws ClassCastException if a
        // non-listener object arrives under that id.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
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
            // Copying and zeroing under the lock means a setClickListener call racing with this
            // pass raises a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: after the constructor the flags are 0x2, and setClickListener makes them 0x3;
        // either way the mask gives a nonzero result, so both buttons receive the current
        // listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLeft.setOnClickListener(clickListener);
            this.btnRight.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
