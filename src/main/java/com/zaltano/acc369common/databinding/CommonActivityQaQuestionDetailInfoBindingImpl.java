/*
 * Concrete binding for the question detail screen that pushes a QaQuestionInfo and a click
 * listener into views. mDirtyFlags uses 0x1 for the question, 0x2 for the listener and 0x4 for
 * invalidate-all. Each setter sets its bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, then updates only the views tied to the bits that were set. The
 * included view_empty layout is a nested ViewEmptyBinding, and invalidation, the pending check,
 * the lifecycle owner and execution are all forwarded to it.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.QaQuestionInfo;

import androidx.databinding.DataBindingComponent;

public class CommonActivityQaQuestionDetailInfoBindingImpl extends CommonActivityQaQuestionDetailInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 15 binding slots, matching the count passed to mapBindings. The include of
        // view_empty inside slot 8 puts its binding in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(8, new String[] {"view_empty"}, new int[] {9}, new int[] {R.layout.view_empty});
        // Views that have ids but no tag are placed by id into slots 10 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mpl_publish, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.tv_chapter_section, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Binding of the included empty-state layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings call it without a null check.
     */
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewEmptyBinding mboundView81;

    /**
     * -1 marks every bit dirty, so the binding is pending before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public CommonActivityQaQuestionDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CommonActivityQaQuestionDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are tagged views in the layout and 10 to 14 come from sViewsWithIds. The
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaltano.acc369common.ui.bar.MultiPublishLayout) bindings[10]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag of each mapped view now that mapping is done.
        this.ivImage.setTag(null);
        this.llChapterSectionItem.setTag(null);
        this.llMain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.zaltano.acc369common.databinding.ViewEmptyBinding) bindings[9];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView81);
        this.tvAnswerNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks tested in executeBindings (0x5 and 0x6), so this single
                // bit refreshes the question views and the listeners.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included layout has work to do.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter. An unknown id changes nothing and returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.qaQuestionInfo == variableId) {
            setQaQuestionInfo((com.zaltano.acc369common.model.bean.QaQuestionInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQaQuestionInfo(@Nullable QaQuestionInfo qaQuestionInfo) {
        // The field is stored before the flag is set, so a rebind triggered by requestRebind reads
        // the new value. notifyPropertyChanged then tells observers of this binding that the
        // property changed.
        this.mQaQuestionInfo = qaQuestionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qaQuestionInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Swapping the flags out under the lock means a setter that runs during this pass sets
        // fresh bits and triggers another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qaQuestionInfoCreateUserNickname = null;
        com.zaltano.acc369common.model.bean.QaQuestionInfo qaQuestionInfo = mQaQuestionInfo;
        long qaQuestionInfoCreateTime = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        int qaQuestionInfoVISIBLE = 0;
        java.lang.String qaQuestionInfoContent = null;
        java.lang.String datetimeUtilGetFormatDatetimeQaQuestionInfoCreateTime = null;

        // 0x5 is the question bit or invalidate-all. After only setClickListener, the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the text views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null question the locals stay null and 0. The time 0 is still passed to
                // DatetimeUtil.getFormatDatetime, but its view is hidden below.
                if (qaQuestionInfo != null) {
                    // read qaQuestionInfo.createUserNickname
                    qaQuestionInfoCreateUserNickname = qaQuestionInfo.createUserNickname;
                    // read qaQuestionInfo.createTime
                    qaQuestionInfoCreateTime = qaQuestionInfo.createTime;
                    // read qaQuestionInfo.content
                    qaQuestionInfoContent = qaQuestionInfo.content;
                }
            // read DatetimeUtil.getFormatDatetime(qaQuestionInfo.createTime)
            datetimeUtilGetFormatDatetimeQaQuestionInfoCreateTime = com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(qaQuestionInfoCreateTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(qaQuestionInfo == null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // hide the date and answer count while no question is bound
            if (qaQuestionInfo == null) {
                // INVISIBLE rather than GONE keeps the time and answer-count views taking up
                // space, so the layout does not shift when a question arrives.
                qaQuestionInfoVISIBLE = View.INVISIBLE;
            } else {
                qaQuestionInfoVISIBLE = View.VISIBLE;
            }
        }
        // The nickname, formatted time and content go to mboundView2, 3 and 4. The time view and
        // tvAnswerNum share one visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, qaQuestionInfoCreateUserNickname);
            TextViewBindingAdapter.setText(this.mboundView3, datetimeUtilGetFormatDatetimeQaQuestionInfoCreateTime);
            this.mboundView3.setVisibility(qaQuestionInfoVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, qaQuestionInfoContent);
            this.tvAnswerNum.setVisibility(qaQuestionInfoVISIBLE);
        }
        // 0x6 is the listener bit or invalidate-all. With flags 0x2, 0x2 & 0x6 = 2, so all three
        // views get the same listener, which must tell its callers apart by the view passed to
        // onClick.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivImage.setOnClickListener(clickListener);
            this.llChapterSectionItem.setOnClickListener(clickListener);
            this.llMain.setOnClickListener(clickListener);
        }
        // Runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(mboundView81);
    }
}
