/*
 * Shows a SmartResourceBean in a resource row: an icon resource chosen by
 * ClassResourceUtil.getDrawable goes to ivTag, and the prepare name goes to tvPrepareName. Only
 * two dirty bits are used: 0x1 for a new bean or a whole-bean change, and 0x4 for invalidateAll.
 * executeBindings recomputes and rewrites both views when either bit is set. setClick only stores
 * the listener; it sets no bit and queues no rebind, and executeBindings never reads mClick.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class AdapterContentResourceItemBindingImpl extends AdapterContentResourceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lay and the two buttons are found by id only and get slots 3, 4 and 5.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.lay, 3);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.btn_download, 4);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.btn_dispatch, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView tvPrepareName;

    public AdapterContentResourceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 rlItem, 1 ivTag, 2 tvPrepareName, 3 lay, 4 btnDownload
        // and 5 btnDispatch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterContentResourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, which setContentResource registers the bean in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivTag.setTag(null);
        this.tvPrepareName = (android.widget.TextView) bindings[2];
        this.tvPrepareName.setTag(null);
        this.rlItem.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row is filled even before a resource is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.contentResource == variableId) {
            setContentResource((com.zaltano.acc369common.model.bean.SmartResourceBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than contentResource and click.
            return variableSet;
    }

    @Override
    public void setContentResource(@Nullable com.zaltano.acc369common.model.bean.SmartResourceBean ContentResource) {
        // Moves the change listener onto the new bean, so its notifications reach
        // onChangeContentResource.
        updateRegistration(0, ContentResource);
        this.mContentResource = ContentResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentResource);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener only; no dirty bit is set and no rebind is queued.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentResource((com.zaltano.acc369common.model.bean.SmartResourceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentResource(com.zaltano.acc369common.model.bean.SmartResourceBean ContentResource, int fieldId) {
        // Only a whole-bean notification marks the row dirty; changes to a single named property
        // return false and trigger no rebind.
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
            // Taken and cleared under the lock so that changes arriving during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zaltano.acc369common.model.bean.SmartResourceBean contentResource = mContentResource;
        java.lang.String contentResourceGetSuffixName = null;
        java.lang.String contentResourceGetPrepare_name = null;
        int contentResourceIsPlayerFileGetDrawable18ContentResourceGetSuffixNameToInt1 = 0;
        boolean contentResourceIsPlayerFile = false;

        // Example: a new bean gives 0x1 and invalidateAll gives 0x4; either makes the mask 0x5
        // nonzero, so both views are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, the suffix and name stay null and isPlayerFile stays false,
                // yet getDrawable below is still called with those defaults.
                if (contentResource != null) {
                    // read contentResource.getSuffixName()
                    contentResourceGetSuffixName = contentResource.getSuffixName();
                    // read contentResource.getPrepare_name()
                    contentResourceGetPrepare_name = contentResource.getPrepare_name();
                    // read contentResource.isPlayerFile()
                    contentResourceIsPlayerFile = contentResource.isPlayerFile();
                }


                // read ClassResourceUtil.getDrawable(suffixName, suffixName, isPlayerFile)
                contentResourceIsPlayerFileGetDrawable18ContentResourceGetSuffixNameToInt1 = com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil.getDrawable(contentResourceGetSuffixName, contentResourceGetSuffixName, contentResourceIsPlayerFile);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int from getDrawable is handed to ClassResourceBean.setImageViewResource for
            // ivTag, and the name text is set alongside it.
            com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.ivTag, contentResourceIsPlayerFileGetDrawable18ContentResourceGetSuffixNameToInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrepareName, contentResourceGetPrepare_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentResource
        flag 2 (0x4L): null
    flag mapping end*/
}
