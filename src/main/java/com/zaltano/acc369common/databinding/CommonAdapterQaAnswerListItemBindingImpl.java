/*
 * Binds one question-and-answer list row to a QaAnswerInfo, a click listener and an isSelf flag.
 * Each setter stores its value, sets its own dirty bit and requests a rebind, and executeBindings
 * later copies the values into the views. The bits are 0x1 for the answer, 0x2 for the listener,
 * 0x4 for isSelf and 0x8 for a full refresh, and executeBindings only updates the views whose bits
 * are set. The constructor's view lookup depends on the slot numbers in sViewsWithIds and on the
 * casts passed to the parent constructor, so both must agree with what mapBindings places in each
 * slot.
 */
package com.zaltano.acc369common.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class CommonAdapterQaAnswerListItemBindingImpl extends CommonAdapterQaAnswerListItemBinding  {

    /**
     * The row uses no included layouts, so mapBindings gets null here and finds every view in the
     * row's own layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are placed by id in slots 8 to 12 of
        // the bindings array, while slots 0 to 7 are filled from the tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_voice, 8);
        sViewsWithIds.put(R.id.iv_voice, 9);
        sViewsWithIds.put(R.id.tv_voice_duration, 10);
        sViewsWithIds.put(R.id.iv_read_state, 11);
        sViewsWithIds.put(R.id.cb_look_picture, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CommonAdapterQaAnswerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 to 12, so a higher slot number added to sViewsWithIds would
        // need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonAdapterQaAnswerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked, and each cast must
        // match the view that mapBindings put in that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, which leaves
        // each tag free for other code.
        this.ivAnswerImage.setTag(null);
        this.ivMore.setTag(null);
        this.llAnswerImage.setTag(null);
        this.llVoiceHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass of executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the masks 0x9, 0xa and 0xc in
                // executeBindings, so on its own it makes every block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR variable id to its setter and returns false for ids this row does not use,
        // leaving its state unchanged.
        if (BR.qaAnswerInfo == variableId) {
            setQaAnswerInfo((com.zaltano.acc369common.model.bean.QaAnswerInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isSelf == variableId) {
            // setIsSelf takes a primitive, so a null value here throws NullPointerException while
            // unboxing.
            setIsSelf((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQaAnswerInfo(@Nullable com.zaltano.acc369common.model.bean.QaAnswerInfo QaAnswerInfo) {
        this.mQaAnswerInfo = QaAnswerInfo;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so bits set by setters on other threads are not
            // lost before executeBindings reads them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qaAnswerInfo);
        // The views are not touched here; requestRebind defers the work to executeBindings, so
        // several setters called in a row can share one pass.
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to and it returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringQaAnswerInfoAnswerTimeQaAnswerInfoGetFormatDatetimeQaAnswerInfoAnswerTime = null;
        com.zaltano.acc369common.model.bean.QaAnswerInfo QaAnswerInfo = mQaAnswerInfo;
        long qaAnswerInfoAnswerTime = 0;
        java.lang.String qaAnswerInfoAnswerUserNickname = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isSelf = mIsSelf;
        java.lang.String QaAnswerInfoGetLargeUrl = null;
        int isSelfViewVISIBLEViewGONE = 0;
        boolean javaLangStringIsEmptyQaAnswerInfoGetLargeUrl = false;
        int textViewAndroidVISIBLETextViewAndroidGONE = 0;
        java.lang.String qaAnswerInfoContent = null;
        boolean javaLangStringIsEmptyQaAnswerInfoContent = false;
        int textViewAndroidGONETextViewAndroidVISIBLE = 0;

        // Mask 0x9 is the answer bit 0x1 plus the refresh bit 0x8. For example, after only
        // setClickListener the flags are 0x2, 0x2 & 0x9 is 0, and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null answer the locals keep their defaults: nickname, content and image
                // URL stay null and the time stays 0. Because TextUtils.isEmpty(null) is true,
                // both the image row and the content text end up GONE.
                if (QaAnswerInfo != null) {
                    // read QaAnswerInfo.answerTime
                    qaAnswerInfoAnswerTime = QaAnswerInfo.answerTime;
                    // read QaAnswerInfo.answerUserNickname
                    qaAnswerInfoAnswerUserNickname = QaAnswerInfo.answerUserNickname;
                    // read QaAnswerInfo.getLargeUrl()
                    QaAnswerInfoGetLargeUrl = QaAnswerInfo.getLargeUrl();
                    // read QaAnswerInfo.content
                    qaAnswerInfoContent = QaAnswerInfo.content;
                }


                // read DatetimeUtil.getFormatDatetime(QaAnswerInfo.answerTime)
                javaLangStringQaAnswerInfoAnswerTimeQaAnswerInfoGetFormatDatetimeQaAnswerInfoAnswerTime = com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(qaAnswerInfoAnswerTime);
                // read TextUtils.isEmpty(QaAnswerInfo.getLargeUrl())
                javaLangStringIsEmptyQaAnswerInfoGetLargeUrl = TextUtils.isEmpty(QaAnswerInfoGetLargeUrl);
                // read TextUtils.isEmpty(QaAnswerInfo.content)
                javaLangStringIsEmptyQaAnswerInfoContent = TextUtils.isEmpty(qaAnswerInfoContent);
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringIsEmptyQaAnswerInfoGetLargeUrl) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringIsEmptyQaAnswerInfoContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(QaAnswerInfo.getLargeUrl()) ? View.GONE : View.VISIBLE
                textViewAndroidVISIBLETextViewAndroidGONE = ((javaLangStringIsEmptyQaAnswerInfoGetLargeUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(QaAnswerInfo.content) ? View.GONE : View.VISIBLE
                textViewAndroidGONETextViewAndroidVISIBLE = ((javaLangStringIsEmptyQaAnswerInfoContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0xa is the listener bit 0x2 plus 0x8. The same listener is attached to the answer
        // image, the more icon and the voice holder, so it receives the clicked view to tell them
        // apart.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivAnswerImage.setOnClickListener(clickListener);
            this.ivMore.setOnClickListener(clickListener);
            this.llVoiceHolder.setOnClickListener(clickListener);
        }
        // Mask 0xc is the isSelf bit 0x4 plus 0x8, and the more icon is VISIBLE only when isSelf
        // is true, otherwise GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isSelf ? View.VISIBLE : View.GONE
                isSelfViewVISIBLEViewGONE = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0xcL) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivMore.setVisibility(isSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image row hides when getLargeUrl() is null or empty and shows for any other
            // value, and the content text below hides the same way when content is empty.
            this.llAnswerImage.setVisibility(textViewAndroidVISIBLETextViewAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, qaAnswerInfoAnswerUserNickname);
            // The time shown is whatever DatetimeUtil.getFormatDatetime returns for the raw
            // answerTime value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringQaAnswerInfoAnswerTimeQaAnswerInfoGetFormatDatetimeQaAnswerInfoAnswerTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, qaAnswerInfoContent);
            this.mboundView4.setVisibility(textViewAndroidGONETextViewAndroidVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
