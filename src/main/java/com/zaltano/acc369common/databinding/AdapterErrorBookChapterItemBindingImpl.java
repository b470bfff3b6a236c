/*
 * Fills a chapter row from a BookTaskChapter and a click listener: the chapter name goes into
 * tvContent and the listener onto llContent. Both setters, and whole-object change events from the
 * chapter, OR bits into a dirty mask and request a rebind. executeBindings then takes and clears
 * that mask and updates only the views whose bits are set. The count, arrow, more and line views
 * are held for callers but receive no bound values.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the chapter row; its three-bit mask decides which of the two bound views to
 * refresh.
 */
public class AdapterErrorBookChapterItemBindingImpl extends AdapterErrorBookChapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 3 to 7 for the views that have no binding expression, so mapBindings can
     * still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.error_count, 4);
        sViewsWithIds.put(R.id.emend_count, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterErrorBookChapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 is the root, 1 and 2 are the bound views, and 3 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterErrorBookChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for infoBean at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llContent.setTag(null);
        // The root has a binding tag but no public field, so it is kept here and has its tag
        // cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass sets both the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so it refreshes both bound views.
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
        // Unknown variable ids return false and change nothing.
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
        // Registers the chapter at slot 0 so its change notifications reach onFieldChange.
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
        // Bit 0x2 matches only mask 0x6, so a new listener updates llContent and leaves tvContent
        // alone.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBean((com.zaltano.acc369common.data.network.BookTaskChapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(com.zaltano.acc369common.data.network.BookTaskChapter InfoBean, int fieldId) {
        // Only a whole-object notification marks the row stale; a notification naming one property
        // returns false, so the chapter name refreshes only through _all, a new bean or a full
        // refresh.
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
            // Reads and clears the mask together so that changes arriving during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltano.acc369common.data.network.BookTaskChapter infoBean = mInfoBean;
        java.lang.String infoBeanChapterName = null;
        android.view.View.OnClickListener click = mClick;

        // 0x5 is a new chapter or a full refresh; with a null chapter the name stays null and
        // tvContent gets null text.
        if ((dirtyFlags & 0x5L) != 0) {



                // Reads the public chapterName field directly rather than through a getter.
                if (infoBean != null) {
                    // read infoBean.chapterName
                    infoBeanChapterName = infoBean.chapterName;
                }
        }
        // Example: after setClick only 0x2 is set, 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so
        // only the listener is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llContent.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoBeanChapterName);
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
