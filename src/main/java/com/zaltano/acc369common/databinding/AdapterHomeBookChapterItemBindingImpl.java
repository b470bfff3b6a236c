/*
 * Concrete chapter-row binding that turns a BookTaskChapter and a click listener into view state.
 * Setters store the value, set a dirty bit (0x1 for the bean, 0x2 for the listener, 0x4 for a full
 * refresh) and request a rebind. executeBindings later takes the bits under the lock and touches
 * only the views whose inputs changed. The bean is registered as an observable, and a notification
 * for all of its properties marks bit 0x1 again.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.BookTaskChapter;

import androidx.databinding.DataBindingComponent;

public class AdapterHomeBookChapterItemBindingImpl extends AdapterHomeBookChapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id lookup puts last_open, iv_tag and line into slots 3 to 5; slots 0 to 2 (the root,
        // llContent and tvContent) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.last_open, 3);
        sViewsWithIds.put(R.id.iv_tag, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterHomeBookChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterHomeBookChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setInfoBean uses for the
        // bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, leaving the views' tags free.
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
                // 0x4 overlaps both masks used in executeBindings, 0x5 and 0x6, so the next pass
                // rewrites both the text and the listener.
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
        // Routes a generic variable id to its typed setter; an unknown id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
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
    public void setInfoBean(@Nullable BookTaskChapter InfoBean) {
        // Registers the new bean as observed local field 0, replacing any bean registered before.
        updateRegistration(0, InfoBean);
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property observers before the rebind runs.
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
                return onChangeInfoBean((com.zaltano.acc369common.data.network.BookTaskChapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(BookTaskChapter infoBean, int fieldId) {
        // Only a notification for all properties dirties the row; a notification for a single
        // property, chapterName included, is ignored and returns false.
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
            // Copying and clearing under the lock means a setter racing on another thread sets its
            // bit in the fresh field and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltano.acc369common.data.network.BookTaskChapter infoBean = mInfoBean;
        android.view.View.OnClickListener click = mClick;
        java.lang.String infoBeanChapterName = null;

        // 0x5 covers a new bean or a full refresh; with a null bean the name stays null, and the
        // text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (infoBean != null) {
                    // read infoBean.chapterName
                    infoBeanChapterName = infoBean.chapterName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only setClick the flags are 0x2; 0x2 & 0x6 is non-zero, so the
            // listener is rebound, while 0x2 & 0x5 is zero, so the text is left alone.
            this.llContent.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoBeanChapterName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
