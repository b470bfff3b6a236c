/*
 * Binds a DownloadingActivityBean to the downloading screen: it observes the bean as local field
 * 0, records each reported property change as its own dirty bit, and in executeBindings reads only
 * the changed properties and writes them to the views. The select-all row, the divider at slot 2
 * and the delete bar switch visibility on showDelete. tvChose is enabled when total is non-zero
 * and tvDelete when count is non-zero; texts and colors are copied straight from the bean. Every
 * update mask includes bit 0x1 (bean replaced or changed as a whole) and 0x100 (invalidateAll), so
 * either refreshes every view.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityDownloadingBindingImpl extends ActivityDownloadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id and take slots 6 to 8; slot 0 is the root and
        // slots 1 to 5 are the tagged views.
        sViewsWithIds.put(R.id.cb_all, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;
    // List Dirty Flags
    private long mDirtyFlags = -1L;

    public ActivityDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, matching the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the bean is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate these views during mapping.
        this.llAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A plain view whose visibility follows showDelete together with llAll.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlDelete.setTag(null);
        this.tvChose.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the invalidate-all bit; every mask in executeBindings includes it.
            mDirtyFlags = 0x100L;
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
        // Any other variable id returns false, so the caller knows it was not applied.
        if (BR.activityBean == variableId) {
            setActivityBean((com.zaltano.acc369common.localbean.DownloadingActivityBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivityBean(@Nullable com.zaltano.acc369common.localbean.DownloadingActivityBean ActivityBean) {
        // Must come first: it points the observer at this bean, so its property changes reach
        // onFieldChange and a replaced bean's no longer do.
        updateRegistration(0, ActivityBean);
        this.mActivityBean = ActivityBean;
        synchronized(this) {
            // 0x1 marks the bean reference itself as changed; every mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBean((com.zaltano.acc369common.localbean.DownloadingActivityBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBean(com.zaltano.acc369common.localbean.DownloadingActivityBean ActivityBean, int fieldId) {
        // Bit map: _all 0x1, showDelete 0x2, total 0x4, choseDesc 0x8, tvChoseColor 0x10, count
        // 0x20, deleteDesc 0x40, tvDeleteColor 0x80; unknown ids return false and request no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showDelete) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.choseDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tvChoseColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.deleteDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tvDeleteColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: the select-all row and divider stay visible,
        // the delete bar is gone, both labels are disabled and get null text and color 0.
        int activityBeanIntValue = 0;
        int activityBeanTotal = 0;
        boolean activityBeanShowDelete = false;
        int activityBeanTvChoseColor = 0;
        java.lang.String activityBeanDeleteDesc = null;
        int allVisibility = 0;
        int deleteVisibility = 0;
        boolean tvChoseEnabled = false;
        java.lang.String activityBeanChoseDesc = null;
        boolean tvDeleteEnabled = false;
        int activityBeanTvDeleteColor = 0;
        // Read once into a local so every block below works from the same bean even if
        // setActivityBean runs meanwhile.
        com.zaltano.acc369common.localbean.DownloadingActivityBean activityBean = mActivityBean;

        // 0x1ff covers every bit from 0x1 to 0x100; with none set, no property is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x103 is bean (0x1), showDelete (0x2) or invalidate-all (0x100).
            if ((dirtyFlags & 0x103L) != 0) {

                    if (activityBean != null) {
                        // read activityBean.showDelete
                        activityBeanShowDelete = activityBean.isShowDelete();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(activityBeanShowDelete) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read activityBean.showDelete? View.GONE:View.VISIBLE
                    allVisibility = ((activityBeanShowDelete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read activityBean.showDelete? View.VISIBLE:View.GONE
                    deleteVisibility = ((activityBeanShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x121 adds count (0x20). activityBeanIntValue is a shared scratch slot: count and
            // both colors are each read into it and used at once, so later reads do not disturb
            // earlier results. Example: count 3 gives tvDeleteEnabled true, count 0 false.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (activityBean != null) {
                        // read activityBean.count
                        activityBeanIntValue = activityBean.getCount();
                    }


                    // read activityBean.count != 0
                    tvDeleteEnabled = (activityBeanIntValue) != (0);
            }
            // 0x141 adds deleteDesc (0x40).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (activityBean != null) {
                        // read activityBean.deleteDesc
                        activityBeanDeleteDesc = activityBean.getDeleteDesc();
                    }
            }
            // 0x181 adds tvDeleteColor (0x80); the value is copied out before the chose-color read
            // reuses the slot.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (activityBean != null) {
                        // read activityBean.tvDeleteColor
                        activityBeanIntValue = activityBean.getTvDeleteColor();
                    }
                    activityBeanTvDeleteColor = activityBeanIntValue;
            }
            // 0x109 adds choseDesc (0x8).
            if ((dirtyFlags & 0x109L) != 0) {

                    if (activityBean != null) {
                        // read activityBean.choseDesc
                        activityBeanChoseDesc = activityBean.getChoseDesc();
                    }
            }
            // 0x111 adds tvChoseColor (0x10).
            if ((dirtyFlags & 0x111L) != 0) {

                    if (activityBean != null) {
                        // read activityBean.tvChoseColor
                        activityBeanIntValue = activityBean.getTvChoseColor();
                    }
                    activityBeanTvChoseColor = activityBeanIntValue;
            }
            // 0x105 adds total (0x4); a total of 0 disables tvChose.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (activityBean != null) {
                        // read activityBean.total
                        activityBeanTotal = activityBean.getTotal();
                    }


                    // read activityBean.total != 0
                    tvChoseEnabled = (activityBeanTotal) != (0);
            }
        }
        // View writes use the same masks as the reads above, so each write uses a value computed
        // in this pass. Example: a BR.count notification sets 0x20, which matches only 0x121, so
        // only tvDelete's enabled state changes.
        if ((dirtyFlags & 0x103L) != 0) {

            this.llAll.setVisibility(allVisibility);
            this.mboundView2.setVisibility(allVisibility);
            this.rlDelete.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.tvChose.setEnabled(tvChoseEnabled);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChose, activityBeanChoseDesc);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The value goes straight to setTextColor, so the bean must supply a color int, not a
            // resource id.
            this.tvChose.setTextColor(activityBeanTvChoseColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.tvDelete.setEnabled(tvDeleteEnabled);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelete, activityBeanDeleteDesc);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Same rule as above: tvDeleteColor must be a color int.
            this.tvDelete.setTextColor(activityBeanTvDeleteColor);
        }
    }
}
