/*
 * Concrete binding that writes PaperKnowledge.name into tvContent and puts the click listener on
 * llContent. The setters and bean change notifications only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later copies and clears the bits under the lock, then updates only the
 * views whose bits were set. Bit 0x1 tracks the bean, 0x2 the listener and 0x4 a full
 * invalidation, so masks 0x5 and 0x6 each pair one variable with the full-refresh bit.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.PaperKnowledge;

import androidx.databinding.DataBindingComponent;

public class AdapterPaperKnowledgeItemBindingImpl extends AdapterPaperKnowledgeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and placed in fixed slots 3 and 4,
        // after the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterPaperKnowledgeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 llContent, 2 tvContent, 3 ivTag, 4 line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPaperKnowledgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; both masks in executeBindings include 0x4, so
                // every bound view is rewritten.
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
        // An unknown id falls through to false, telling the caller this layout has no such
        // variable; a value of the wrong type fails the cast with ClassCastException.
        if (BR.infoBean == variableId) {
            setInfoBean((com.zaltano.acc369common.data.network.PaperKnowledge) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable PaperKnowledge InfoBean) {
        // Observation in slot 0 moves to the new bean before it is stored, so later notifications
        // come from the current bean; passing null stops observing.
        updateRegistration(0, InfoBean);
        this.mInfoBean = InfoBean;
        synchronized(this) {
            // The OR keeps other pending bits, such as a click change not yet applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
        // Setting the same bean again still marks it dirty and rebinds, because no equality check
        // is made.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean registered in setInfoBean; no other slot exists, so every
                // other id returns false.
                return onChangeInfoBean((com.zaltano.acc369common.data.network.PaperKnowledge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(com.zaltano.acc369common.data.network.PaperKnowledge InfoBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty, and returning true lets the
        // base class schedule a rebind; a notification for a single property returns false and
        // leaves tvContent as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setter that runs during
            // the pass adds its bit to the fresh value and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBeanName = null;
        // Local copies fix the values for this pass even if a setter replaces the fields in the
        // meantime.
        com.zaltano.acc369common.data.network.PaperKnowledge infoBean = mInfoBean;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves infoBeanName null, so tvContent receives null instead of the
                // pass failing.
                if (infoBean != null) {
                    // read infoBean.name
                    infoBeanName = infoBean.name;
                }
        }
        // Example: after only setClick the flags are 0x2; 0x2 & 0x6 is non-zero, so the listener
        // is set, while 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llContent.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a bean change or a full refresh, with whatever name was read above, null
            // included.
            TextViewBindingAdapter.setText(this.tvContent, infoBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) : infoBean
        flag 1 (0x2L) : click
        flag 2 (0x4L) : INVALIDATE_ALL
        flag mapping end*/
}
