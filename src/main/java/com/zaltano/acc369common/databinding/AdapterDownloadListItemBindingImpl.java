/*
 * Fills a download-list row from a StorageFileBean. downloadState decides whether the checkbox or
 * the download label is visible and whether the label is green or grey, and downloadDesc becomes
 * the label text. setInfoBean, and the bean's own notifications for _all, downloadDesc and
 * downloadState, set bits in mDirtyFlags; executeBindings then rewrites only the views those bits
 * reach. setFile and setOnClick just store their values: executeBindings reads neither, so they
 * set no bit and request no rebind.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

public class AdapterDownloadListItemBindingImpl extends AdapterDownloadListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 come from these ids; slots 0 to 2 are the tagged swipe layout, download
        // label and checkbox, so mapBindings gets a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.iv_tag, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
    }

    public AdapterDownloadListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDownloadListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers: slot 0 is the MySwipeLayout root, slot 1 the
        // download label and slot 2 the checkbox.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zaltano.framework.view.customview.MySwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.cbChosed.setTag(null);
        this.slContent.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation flag and is present in every mask executeBindings
                // tests (0x39, 0x31, 0x29), so the first pass writes all bound views.
                mDirtyFlags = 0x20L;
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
            setInfoBean((com.zaltano.acc369common.localbean.StorageFileBean) variable);
        }
        else if (BR.file == variableId) {
            setFile((java.io.File) variable);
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
        // Registers the bean in observed slot 0, so its later notifications arrive through
        // onFieldChange.
        updateRegistration(0, InfoBean);
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
        super.requestRebind();
    }
    @Override
    public void setFile(@Nullable java.io.File File) {
        this.mFile = File;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBean((com.zaltano.acc369common.localbean.StorageFileBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(com.zaltano.acc369common.localbean.StorageFileBean InfoBean, int fieldId) {
        // A whole-object notification marks everything that comes from the bean; a single-property
        // notification sets 0x8 for the text or 0x10 for the state, so only the views that depend
        // on that property are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.downloadDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.downloadState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids change nothing shown here, so false is returned and no rebind
        // follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoBeanDownloadState = 0;
        java.lang.String infoBeanDownloadDesc = null;
        boolean infoBeanDownloadStatePositive = false;
        int infoBeanDownloadStatePositiveVisibleInvisible = 0;
        boolean infoBeanDownloadStateCompleted = false;
        int infoBeanDownloadStatePositiveInvisibleVisible = 0;
        com.zaltano.acc369common.localbean.StorageFileBean infoBean = mInfoBean;
        int infoBeanDownloadStateColorColorTextColorGreenColorTextColorGrey = 0;

        // 0x39 combines the infoBean, downloadDesc, downloadState and full-invalidation bits;
        // inside it, 0x31 drops the text bit and 0x29 drops the state bit.
        if ((dirtyFlags & 0x39L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                    // A null bean leaves the state at 0, which counts as neither positive nor
                    // completed.
                    if (infoBean != null) {
                        // read infoBean.downloadState
                        infoBeanDownloadState = infoBean.getDownloadState();
                    }

                    // read infoBean.downloadState > 0
                    infoBeanDownloadStatePositive = (infoBeanDownloadState) > (0);
                    // read infoBean.downloadState == 3
                    infoBeanDownloadStateCompleted = (infoBeanDownloadState) == (3);
                // These bits go into the local copy only and record which branch each ternary
                // below takes; mDirtyFlags is left unchanged.
                if((dirtyFlags & 0x31L) != 0) {
                    if(infoBeanDownloadStatePositive) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(infoBeanDownloadStateCompleted) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read infoBean.downloadState > 0 ? View.VISIBLE : View.INVISIBLE
                    infoBeanDownloadStatePositiveVisibleInvisible = ((infoBeanDownloadStatePositive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read infoBean.downloadState > 0 ? View.INVISIBLE : View.VISIBLE
                    infoBeanDownloadStatePositiveInvisibleVisible = ((infoBeanDownloadStatePositive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // getColorFromResource resolves the color id through tvDownload. State 3 is
                    // positive and completed, giving cbChosed INVISIBLE and tvDownload VISIBLE in
                    // green. State 0 or below gives cbChosed VISIBLE and tvDownload INVISIBLE in
                    // grey. State 1 is visible but grey.
                    infoBeanDownloadStateColorColorTextColorGreenColorTextColorGrey = getColorFromResource(tvDownload, infoBeanDownloadStateCompleted ? R.color.text_color_green : R.color.text_color_grey);
            }
            // After a downloadDesc-only notification dirtyFlags is 0x8: 0x8 & 0x29 is nonzero but
            // 0x8 & 0x31 is 0, so only the text is read again.
            if ((dirtyFlags & 0x29L) != 0) {


                if (infoBean != null) {
                    // read infoBean.downloadDesc
                    infoBeanDownloadDesc = infoBean.getDownloadDesc();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility and color are written together because both come from the same state
            // read.
            this.cbChosed.setVisibility(infoBeanDownloadStatePositiveInvisibleVisible);
            this.tvDownload.setTextColor(infoBeanDownloadStateColorColorTextColorGreenColorTextColorGrey);
            this.tvDownload.setVisibility(infoBeanDownloadStatePositiveVisibleInvisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null bean or a null description sets null text on tvDownload.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, infoBeanDownloadDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBean
        flag 1 (0x2L): file
        flag 2 (0x4L): onClick
        flag 3 (0x8L): downloadDesc
        flag 4 (0x10L): downloadState
        flag 5 (0x20L): null
        flag 6 (0x40L): downloadState > 0 is false
        flag 7 (0x80L): downloadState > 0 is true
        flag 8 (0x100L): downloadState > 0 is false
        flag 9 (0x200L): downloadState > 0 is true
        flag 10 (0x400L): downloadState == 3 is false
        flag 11 (0x800L): downloadState == 3 is true
    flag mapping end*/
}
