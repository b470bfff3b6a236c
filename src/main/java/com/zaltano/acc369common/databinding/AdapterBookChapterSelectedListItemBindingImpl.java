/*
 * Writes a chapter's open state, child flag and name, and a click listener, into the item views,
 * and updates only the views whose inputs changed. setInfoBean and setClick set a bit in
 * mDirtyFlags and request a rebind, and property changes on the observed chapter arrive through
 * onFieldChange and set bits too. executeBindings then snapshots and clears the mask and rewrites
 * only the views whose bits are set. All reads and writes of mDirtyFlags happen inside
 * synchronized(this), so a bit set while a pass runs is kept for the next pass.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AdapterBookChapterSelectedListItemBindingImpl extends AdapterBookChapterSelectedListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only error_count is looked up by id, at slot 3; slots 0 to 2 (the root, ivTag and
        // tvContent) are found by mapBindings without an entry here.
        sViewsWithIds.put(R.id.error_count, 3);
    }

    public AdapterBookChapterSelectedListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array, and its indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterBookChapterSelectedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: index 0 for infoBean, matching updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTag.setTag(null);
        this.rlContent.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xd, 0x9 and 0xa), so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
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
        // An unknown id falls through and returns false, which tells the caller this layout has no
        // such variable.
        if (BR.infoBean == variableId) {
            setInfoBean((com.zaltano.acc369common.data.network.BookTaskChapter) variable);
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
    public void setInfoBean(@Nullable com.zaltano.acc369common.data.network.BookTaskChapter InfoBean) {
        // Moves the listener in slot 0 from the old chapter to the new one, so later property
        // changes on this chapter reach onFieldChange.
        updateRegistration(0, InfoBean);
        this.mInfoBean = InfoBean;
        synchronized(this) {
            // 0x1 means the chapter was replaced, and it selects both the icon step (0xd) and the
            // name and visibility step (0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBean);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is only in the 0xa mask, so a new listener does not touch the icon or the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other id returns false.
                return onChangeInfoBean((com.zaltano.acc369common.data.network.BookTaskChapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(com.zaltano.acc369common.data.network.BookTaskChapter InfoBean, int fieldId) {
        // A general change sets 0x1 and redoes everything that depends on the chapter, while a
        // change to open sets only 0x4, which updates the icon (0xd) but not the name or
        // visibility (0x9); returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.open) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set after this point stay
            // in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBeanChapterName = null;
        com.zaltano.acc369common.data.network.BookTaskChapter infoBean = mInfoBean;
        int infoBeanGoneNotInfoBeanHasChild = 0;
        boolean infoBeanOpen = false;
        android.view.View.OnClickListener click = mClick;
        android.graphics.drawable.Drawable infoBeanOpenInfoBeanOpenIvTagAndroidDrawableIconExpandIvTagAndroidDrawableIconCollapse = null;
        boolean infoBeanHasChild = false;

        if ((dirtyFlags & 0xdL) != 0) {


            // A null chapter leaves open false, so the collapse icon is shown.
            if (infoBean != null) {
                // read infoBean.open
                infoBeanOpen = infoBean.getOpen();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(infoBeanOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, open true loads icon_expand and open false loads icon_collapse,
                // both through AppCompatResources with ivTag's context.
                infoBeanOpenInfoBeanOpenIvTagAndroidDrawableIconExpandIvTagAndroidDrawableIconCollapse = infoBeanOpen ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTag.getContext(), R.drawable.icon_expand) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTag.getContext(), R.drawable.icon_collapse);

            if((dirtyFlags & 0x9L) != 0) {
                // With a null chapter, hasChild stays false and the name stays null, so the icon
                // becomes INVISIBLE and the text is cleared.
                if (infoBean != null) {
                    // read infoBean.hasChild
                    infoBeanHasChild = infoBean.hasChild();
                    // read infoBean.chapterName
                    infoBeanChapterName = infoBean.chapterName;
                }
                if(infoBeanHasChild) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read infoBean.hasChild ? View.VISIBLE : View.INVISIBLE
                infoBeanGoneNotInfoBeanHasChild = ((infoBeanHasChild) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // For example, after only BR.open changes, dirtyFlags is 0x4, so this step runs and the
        // 0x9 and 0xa steps are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivTag, infoBeanOpenInfoBeanOpenIvTagAndroidDrawableIconExpandIvTagAndroidDrawableIconCollapse);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivTag.setVisibility(infoBeanGoneNotInfoBeanHasChild);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoBeanChapterName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener is attached only to tvContent here, not to the row or the icon.
            this.tvContent.setOnClickListener(click);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this value with 0x8 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
