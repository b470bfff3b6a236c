/*
 * Binds one row of a downloading list to a StorageFileBean and a click listener, writing the
 * bean's name, icon, description, description colour, progress, speed text and download state into
 * the row's views. Setters and bean property callbacks set bits in a shared dirty mask under a
 * lock and then ask for a rebind. executeBindings later takes and clears the mask in one step,
 * reads only the bean values whose bits are set, and writes only the views those bits guard. A
 * change to one bean property therefore refreshes only the views that depend on it.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the downloading row, holding the dirty mask that drives executeBindings.
 */
public class AdapterDownloadingListItemBindingImpl extends AdapterDownloadingListItemBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have no binding expression; here only
     * cb_delete, which lands in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_delete, 7);
    }

    public AdapterDownloadingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 6 hold the tagged views and slot 7 holds
        // cb_delete, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDownloadingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, used for infoBean at local field id 0. The
        // casts must follow the superclass parameter order, so cbChosed is slot 2 and cbDelete is
        // slot 7.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that the layout placed on the bound views once mapBindings has used them
        // to find those views.
        this.cbChosed.setTag(null);
        this.ivTag.setTag(null);
        this.pbDownload.setTag(null);
        this.rlItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSpeed.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks every view as stale so the first executeBindings fills them all, even when no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 appears in every mask tested in executeBindings, including the
                // click-listener mask 0x82, so this single bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left by a change that arrived during a running pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the generated variable id; an unknown id sets nothing and returns false so
        // the caller can tell the layout lacks that variable.
        if (BR.infoBean == variableId) {
            setInfoBean((com.zaltano.acc369common.localbean.StorageFileBean) variable);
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
    public void setInfoBean(@Nullable com.zaltano.acc369common.localbean.StorageFileBean InfoBean) {
        // Moves observation to the new bean at local slot 0, so its property notifications reach
        // onFieldChange, and stops listening to the previous bean.
        updateRegistration(0, InfoBean);
        this.mInfoBean = InfoBean;
        synchronized(this) {
            // Bit 0x1 is part of every bean-related mask, so a new bean, or null, refreshes every
            // bean-driven view but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is not observable, so it is only stored and flagged with 0x2, which only
        // the rlItem mask 0x82 tests.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so events for any other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBean((com.zaltano.acc369common.localbean.StorageFileBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(com.zaltano.acc369common.localbean.StorageFileBean InfoBean, int fieldId) {
        // A whole-object change is treated like setting a new bean, bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.downloadState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.currentSpeedDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.descColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returns false for a property this row does not show, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a change that arrives
            // during this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when infoBean is null: null text, progress 0,
        // colour 0 and download state 0.
        java.lang.String infoBeanGetfType = null;
        java.lang.String infoBeanName = null;
        com.zaltano.acc369common.localbean.StorageFileBean infoBean = mInfoBean;
        java.lang.String infoBeanCurrentSpeedDesc = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String infoBeanDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoBeanDownloadState1 = false;
        java.lang.String infoBeanContentType = null;
        int callClassResourceUtilGetDrawableInfoBeanFTypeInfoBeanName = 0;
        int infoBeanProgress = 0;
        int infoBeanDownloadState1AndroidVISIBLEAndroidINVISIBLE = 0;
        int infoBeanDescColorJavaLangObjectNull = 0;
        int infoBeanDownloadState = 0;

        // 0xfd is every bit except 0x2, so a pass caused only by a new click listener skips all
        // bean reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // fType, name and contentType have no bit of their own, so they refresh only when the
            // bean is replaced, changes as a whole (_all), or everything is invalidated.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (infoBean != null) {
                        // read infoBean.fType
                        infoBeanGetfType = infoBean.getfType();
                        // read infoBean.name
                        infoBeanName = infoBean.getName();
                        // read infoBean.contentType
                        infoBeanContentType = infoBean.getContentType();
                    }


                    // read ClassResourceUtil.getDrawable(infoBean.fType, infoBean.contentType)
                    callClassResourceUtilGetDrawableInfoBeanFTypeInfoBeanName = ClassResourceUtil.getDrawable(infoBeanGetfType, infoBeanContentType);
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (infoBean != null) {
                        // read infoBean.desc
                        infoBeanDesc = infoBean.getDesc();
                    }
            }
            // Mask 0x85 is bean, downloadState or full refresh; the checkbox and the speed
            // visibility both come from this one value.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (infoBean != null) {
                        // read infoBean.downloadState
                        infoBeanDownloadState = infoBean.getDownloadState();
                    }


                    // read (infoBean.downloadState) == (1)
                    androidxDatabindingViewDataBindingSafeUnboxInfoBeanDownloadState1 = (infoBeanDownloadState) == (1);
                if((dirtyFlags & 0x85L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxInfoBeanDownloadState1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxInfoBeanDownloadState1 ? View.VISIBLE : View.INVISIBLE
                    infoBeanDownloadState1AndroidVISIBLEAndroidINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxInfoBeanDownloadState1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    if (infoBean != null) {
                        // read infoBean.progress
                        infoBeanProgress = infoBean.getProgress();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {


                    if (infoBean != null) {
                        // read infoBean.currentSpeedDesc
                        infoBeanCurrentSpeedDesc = infoBean.getCurrentSpeedDesc();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (infoBean != null) {
                        // read infoBean.descColor
                        infoBeanDescColorJavaLangObjectNull = infoBean.getDescColor();
                    }
            }
        }

        // Example: when downloadState becomes 1, bit 0x4 matches 0x85, so cbChosed is checked and
        // tvSpeed is shown, and no other view is touched.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChosed, androidxDatabindingViewDataBindingSafeUnboxInfoBeanDownloadState1);
            this.tvSpeed.setVisibility(infoBeanDownloadState1AndroidVISIBLEAndroidINVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Sets the icon resource id that ClassResourceUtil chose from the bean's fType and
            // contentType.
            com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.ivTag, callClassResourceUtilGetDrawableInfoBeanFTypeInfoBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoBeanName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Receives 0 when the bean is null, which empties the bar.
            this.pbDownload.setProgress(infoBeanProgress);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Runs for a new listener (0x2) or a full refresh (0x80); a null listener is passed
            // straight to setOnClickListener.
            this.rlItem.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, infoBeanDesc);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // For a null bean the colour is 0, which as an ARGB value is fully transparent.
            this.tvDesc.setTextColor(infoBeanDescColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The speed text updates independently of its visibility, so it may change while
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, infoBeanCurrentSpeedDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBean
        flag 1 (0x2L): onClick
        flag 2 (0x4L): infoBean.downloadState
        flag 3 (0x8L): infoBean.progress
        flag 4 (0x10L): infoBean.currentSpeedDesc
        flag 5 (0x20L): infoBean.desc
        flag 6 (0x40L): infoBean.descColor
        flag 7 (0x80L): null
        flag 8 (0x100L): infoBean.downloadState == 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): infoBean.downloadState == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
