/*
 * Binds one directory-knowledge list row: a DirectoryKnowledge bean's label goes into tvContent
 * and a click listener goes onto llContent. Setters set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The bean is also observed through slot 0, so a whole-object change
 * notification on it marks the label dirty again. The constructor must call invalidateAll so that
 * the first pass writes every view.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

public class AdapterDirectoryKnowledgeItemBindingImpl extends AdapterDirectoryKnowledgeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the views with these ids into slots 3 to 6 of the array; slots 0 to 2
        // hold the tagged views, which is why the array size passed below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.last_open, 4);
        sViewsWithIds.put(R.id.iv_tag, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public AdapterDirectoryKnowledgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterDirectoryKnowledgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects and matches slot 0, which infoBean uses; each
        // cast follows its slot number, so slot 0 is the root LinearLayout item and slot 2 is the
        // label TextView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The three tagged views lose their layout tags, and setRootTag then ties root to this
        // binding.
        this.item.setTag(null);
        this.llContent.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with flag 0x4 alone; 0x4 is part of both
                // masks 0x5 and 0x6 in executeBindings, so every view is written.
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
        if (BR.infoBean == variableId) {
            setInfoBean((com.zaltano.acc369common.data.network.DirectoryKnowledge) variable);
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
    public void setInfoBean(@Nullable com.zaltano.acc369common.data.network.DirectoryKnowledge InfoBean) {
        // Moves the slot-0 listener to the new bean, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, InfoBean);
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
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
                return onChangeInfoBean((com.zaltano.acc369common.data.network.DirectoryKnowledge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(com.zaltano.acc369common.data.network.DirectoryKnowledge InfoBean, int fieldId) {
        // Only a whole-object notification marks the label dirty; any other field id returns false
        // and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBeanLabel = null;
        com.zaltano.acc369common.data.network.DirectoryKnowledge infoBean = mInfoBean;
        android.view.View.OnClickListener click = mClick;

        // 0x5 is the infoBean flag plus full invalidation: after only setClick, dirtyFlags is 0x2,
        // and 0x2 & 0x5 is 0, so the label is neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the label stays null, and tvContent is given null text.
                if (infoBean != null) {
                    // read infoBean.label
                    infoBeanLabel = infoBean.label;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.llContent.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoBeanLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
