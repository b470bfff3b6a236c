/*
 * Binds three variables (a click listener, the click text and the tip text) onto a layout with a
 * root LinearLayout and two TextViews. Each setter stores its value, sets one dirty bit, notifies
 * observers and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose mask meets a set bit. invalidateAll sets bit 0x8, which all
 * three masks include, so the first pass after construction writes every view even while every
 * variable is still null.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class BindingEmptyViewJoinClassBindingImpl extends BindingEmptyViewJoinClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public BindingEmptyViewJoinClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the private constructor reads slot 0 as the root
        // LinearLayout, slot 1 as the tip TextView and slot 2 as tvClick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindingEmptyViewJoinClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // These tags were left on the views by the layout so mapBindings could find them; once
        // mapped they are reset to null.
        this.llEmptyView.setTag(null);
        // initialize fields
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvClick.setTag(null);
        setRootTag(root);
        // This must come last, after every view field is assigned, because the rebind it schedules
        // touches all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x8 alone is enough: masks
                // 0xc, 0xa and 0x9 each contain it, so one pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means the next executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not know returns false and leaves every field unchanged; a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.emptyClickText == variableId) {
            setEmptyClickText((String) variable);
        }
        else if (BR.emptyTip == variableId) {
            setEmptyTip((String) variable);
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
            // Bit 0x1 is read only by mask 0x9, which resets the listener on tvClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setEmptyClickText(@Nullable String EmptyClickText) {
        this.mEmptyClickText = EmptyClickText;
        synchronized(this) {
            // Bit 0x2 is read only by mask 0xa, which sets the text of tvClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyClickText);
        super.requestRebind();
    }
    @Override
    public void setEmptyTip(@Nullable String EmptyTip) {
        this.mEmptyTip = EmptyTip;
        synchronized(this) {
            // Bit 0x4 is read only by mask 0xc, which sets the text of mboundView1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyTip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // callback ever marks a bit dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass sets its
        // bit again for the next pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        String emptyClickText = mEmptyClickText;
        String emptyTip = mEmptyTip;

        // Example: after only setEmptyTip, dirtyFlags is 0x4. Then 0x4 & 0xc is nonzero, so
        // mboundView1 is updated, while 0x4 & 0xa and 0x4 & 0x9 are both zero, so tvClick is left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, emptyTip);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvClick, emptyClickText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvClick.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): emptyClickText
        flag 2 (0x4L): emptyTip
        flag 3 (0x8L): null
    flag mapping end*/
}
