/*
 * Shows the contentName of a ClassResourceBean in the one TextView of a RelativeLayout row.
 * setBean, reached directly or through setVariable, stores the bean, registers it as observed
 * field 0, sets dirty bit 0x1 and asks for a rebind. invalidateAll instead sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and writes the text when either bit is
 * set. The constructor must map the views before its invalidateAll call, so the first binding pass
 * has both views to work with.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class AdapterResourceBindingImpl extends AdapterResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-slot array: slot 0 is the root RelativeLayout
        // and slot 1 is the TextView. There are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved here, and setBean uses it through updateRegistration(0,
        // ...) to watch the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once mapped, the views no longer need the binding tags that were used to find them, so
        // the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them; the 0x2 "null" bit means refresh
                // everything and falls inside the 0x3 mask below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and the all-ones initial value makes this true before
            // the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.bean == variableId) {
            setBean((com.zaltano.acc369common.model.bean.ClassResourceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zaltano.acc369common.model.bean.ClassResourceBean Bean) {
        // The bean is registered before it is stored, so observation moves to the new bean as it
        // replaces the old one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and a true result here marks the binding as needing a
                // rebind.
                return onChangeBean((com.zaltano.acc369common.model.bean.ClassResourceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.zaltano.acc369common.model.bean.ClassResourceBean Bean, int fieldId) {
        // Only a whole-object notification marks the text dirty; a change reported for any single
        // field id returns false and the text stays as it was.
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
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContentName = null;
        com.zaltano.acc369common.model.bean.ClassResourceBean Bean = mBean;

        // Mask 0x3 covers the bean bit (0x1) and full invalidation (0x2); with a null bean the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.contentName
                    beanContentName = Bean.contentName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanContentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
