/*
 * Concrete message-row binding that maps a MessageInfo and a click listener onto four views.
 * Setters store the value, set dirty bit 0x1 (info) or 0x2 (listener) and request a rebind, while
 * invalidateAll sets 0x4 for a full refresh. executeBindings takes the bits under the lock,
 * derives the text, a formatted time and the red point's visibility from the message, and writes
 * only the views whose inputs changed. The message is not registered as an observable, so edits to
 * its fields show only after setInfo is called again.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.model.bean.MessageInfo;
import com.zaltano.framework.util.DatetimeUtil;

import androidx.databinding.DataBindingComponent;

public class AdapterMessageListItemBindingImpl extends AdapterMessageListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all four views, including llItem, the root in slot 0, are
        // located through their binding tags.
        sViewsWithIds = null;
    }

    public AdapterMessageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: llItem, ivRedPoint, tvContent and tvDatetime, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMessageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read, leaving the views' tags free.
        this.ivRedPoint.setTag(null);
        this.llItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvDatetime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks, 0x5 and 0x6, so the pass after a full refresh rewrites
                // every view.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.zaltano.acc369common.model.bean.MessageInfo) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable MessageInfo Info) {
        // No updateRegistration call here, and onFieldChange has no cases, so changes inside the
        // message never mark the row dirty.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a setter on another thread set its bit in the
        // cleared field and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltano.acc369common.model.bean.MessageInfo info = mInfo;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String infoText = null;
        long infoCreateTime = 0;
        java.lang.String infoState = null;
        boolean infoStateEqualsU = false;
        java.lang.String infoCreateTimeFormatted = null;
        int infoStateEqualsUViewVISIBLEViewINVISIBLE = 0;

        // 0x5 means the message changed or a full refresh is due. With a null message the text
        // stays null, the formatter receives a time of 0, and the state is null; calling equals on
        // the literal "u" handles a null state, so the result is false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (info != null) {
                    // read info.text
                    infoText = info.text;
                    // read info.createTime
                    infoCreateTime = info.createTime;
                    // read info.state
                    infoState = info.state;
                }

                // read info.state.equals("u")
                infoStateEqualsU = ("u").equals(infoState);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoStateEqualsU) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read DatetimeUtil.getFormatDatetime(info.createTime, "MM-dd HH:mm")
                infoCreateTimeFormatted = DatetimeUtil.getFormatDatetime(infoCreateTime, "MM-dd HH:mm");
                // read info.state.equals("u") ? View.VISIBLE : View.INVISIBLE
                infoStateEqualsUViewVISIBLEViewINVISIBLE = ((infoStateEqualsU) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: after only setOnClick the flags are 0x2; 0x2 & 0x6 rebinds the listener, while
        // 0x2 & 0x5 is zero, so the texts and the red point are untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llItem.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The red point shows only for state "u"; any other state, including null, sets it
            // INVISIBLE, which keeps its space in the layout instead of collapsing it as GONE
            // would.
            this.ivRedPoint.setVisibility(infoStateEqualsUViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatetime, infoCreateTimeFormatted);
        }
    }
    /**
     * All bits are set initially; the constructor's invalidateAll resets the value to 0x4 before
     * first use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
