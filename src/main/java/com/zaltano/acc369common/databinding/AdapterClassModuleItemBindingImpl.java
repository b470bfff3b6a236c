package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

/**
 * Binds one module item row: the bean's icon drawable goes to ivIcon and its name to tvName,
 * driven by three dirty bits that the flag mapping below lists.
 */
public class AdapterClassModuleItemBindingImpl extends AdapterClassModuleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_state takes no expression, so it is found by its id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.tv_state, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView tvName;

    public AdapterClassModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-slot view array from root: slot 0 is llItem, 1 is ivIcon, 2 is tvName and
        // 3 is tv_state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterClassModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that marked bound views frees setTag for app use; setRootTag then ties
        // root back to this binding.
        this.ivIcon.setTag(null);
        this.llItem.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Called last, so every view is already assigned when the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; executeBindings treats 0x4 as covering both views.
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
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setModuleBean(@Nullable com.zaltano.acc369common.model.bean.ModuleInfoBean ModuleBean) {
        // Registers the new bean in observer slot 0; a null bean leaves nothing registered.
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
        // BR._all means the whole bean changed, so it is treated like a new bean and both views
        // refresh.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltano.acc369common.model.bean.ModuleInfoBean moduleBean = mModuleBean;
        java.lang.String moduleBeanName = null;
        android.graphics.drawable.Drawable moduleBeanIconDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (moduleBean != null) {
                // read moduleBean.iconDrawable
                moduleBeanIconDrawable = moduleBean.getIconDrawable();
            }
            // Example: setModuleBean leaves dirtyFlags at 0x1, and 0x1 & 0x5 is nonzero, so the
            // name is read; an iconDrawable-only change gives 0x2 & 0x5 = 0, so it is not.
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (moduleBean != null) {
                        // read moduleBean.name
                        moduleBeanName = moduleBean.name;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; a null drawable clears the icon.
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
