/*
 * Fills a list item's title, rating and question-number texts from a ListBean. setListBean, or a
 * change reported by the bean, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and re-reads only the getters the set bits
 * require. Bit 0x1 means a new bean or all of its properties changed, 0x2 means only questionNo
 * changed, and 0x4 means a full invalidation. The bean is watched as local field 0 so that its
 * change notices arrive through onFieldChange.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;

import androidx.databinding.DataBindingComponent;

public class QuestionAnswerListItemBindingImpl extends QuestionAnswerListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Slots 4 to 8 hold views that only need an id; slots 0 to 3 are the root and the three
        // bound TextViews, which gives the array size of 9.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.content, 4);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.right_rate, 5);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.go_tip, 6);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.line, 7);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.childView, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public QuestionAnswerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuestionAnswerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.bg.setTag(null);
        // The rating TextView has no id, so it is kept only in this field.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionNO.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, 0x7 and 0x5, so a full
                // invalidation refreshes all three texts.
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
        if (BR.listBean == variableId) {
            setListBean((AnswerStaticBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(@Nullable AnswerStaticBean.ListBean ListBean) {
        // Watching the new bean as local field 0 before it is stored routes its property changes
        // to onFieldChange.
        updateRegistration(0, ListBean);
        this.mListBean = ListBean;
        synchronized(this) {
            // The OR keeps any bits already pending from bean notices.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeListBean((AnswerStaticBean.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListBean(AnswerStaticBean.ListBean ListBean, int fieldId) {
        // BR._all is handled like a new bean, with bit 0x1, so every text is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.questionNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties return false and add no dirty bits.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while views are being updated wait
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanQuestionNo = null;
        java.lang.String listBeanFRatingJavaLangStringPercent = null;
        java.lang.String listBeanTitle = null;
        java.lang.String listBeanFRating = null;
        com.zaltano.acc369common.model.smartbean.AnswerStaticBean.ListBean listBean = mListBean;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean the strings stay null, so the TextViews are set to empty text.
                if (listBean != null) {
                    // read listBean.getQuestionNo()
                    listBeanQuestionNo = listBean.getQuestionNo();
                }
            // Title and rating are read only for a new bean or a full invalidation, not for a
            // questionNo-only change.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (listBean != null) {
                        // read listBean.getTitle()
                        listBeanTitle = listBean.getTitle();
                        // read listBean.getFRating()
                        listBeanFRating = listBean.getFRating();
                    }

                    // Plain string concatenation: a rating of "85" gives "85%", and a null bean or
                    // null rating gives "null%".
                    listBeanFRatingJavaLangStringPercent = listBeanFRating + "%";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, listBeanFRatingJavaLangStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, listBeanTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // questionNO is refreshed whenever any of the three bits is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionNO, listBeanQuestionNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): listBean.questionNo
        flag 2 (0x4L): null
    flag mapping end*/
}
