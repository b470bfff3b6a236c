/*
 * Keeps a module header row in step with a ModuleInfoBean: the bean's icon drawable goes to ivIcon
 * and its name goes to tvName. Setting the bean, or a change notification from the bean, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the instance lock, then writes only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass fills both views even before any bean is set.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class AdapterClassModuleHeaderItemBindingImpl extends AdapterClassModuleHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_state has an id but no expression, so it is found by id and stored in slot 3; slots 0
        // to 2 hold the tagged views.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.tv_state, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView tvName;

    public AdapterClassModuleHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into four slots: 0 is the root LinearLayout, 1 the
        // icon, 2 the name text and 3 tv_state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterClassModuleHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots; setModuleBean uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.llItem.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because bit 0x4 on its own already makes
                // executeBindings rewrite both views.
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
        if (BR.moduleBean == variableId) {
            setModuleBean((com.zaltano.acc369common.model.bean.ModuleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModuleBean(@Nullable com.zaltano.acc369common.model.bean.ModuleInfoBean ModuleBean) {
        // Moves the change listener from the previous bean to this one, so the bean's
        // notifications arrive at onFieldChange with local id 0.
        updateRegistration(0, ModuleBean);
        this.mModuleBean = ModuleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moduleBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleBean((com.zaltano.acc369common.model.bean.ModuleInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleBean(com.zaltano.acc369common.model.bean.ModuleInfoBean ModuleBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.zaltano.acc369common.model.bean.ModuleInfoBean moduleBean = mModuleBean;
        java.lang.String moduleBeanName = null;
        android.graphics.drawable.Drawable moduleBeanIconDrawable = null;

        // Example: after only an iconDrawable notification, dirtyFlags is 0x2. Then 0x2 & 0x7 is
        // nonzero, so the icon is read and set, while 0x2 & 0x5 is 0, so the name is skipped. With
        // a null bean, both values stay null and the views are cleared.
        if ((dirtyFlags & 0x7L) != 0) {


            if (moduleBean != null) {
                // read moduleBean.iconDrawable
                moduleBeanIconDrawable = moduleBean.getIconDrawable();
            }
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (moduleBean != null) {
                        // read moduleBean.name
                        moduleBeanName = moduleBean.name;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, moduleBeanIconDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, moduleBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moduleBean
        flag 1 (0x2L): moduleBean.iconDrawable
        flag 2 (0x4L): null
    flag mapping end*/
}
