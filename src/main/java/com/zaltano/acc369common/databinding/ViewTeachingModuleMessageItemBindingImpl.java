/*
 * Implements the message item binding: setInfo stores a MessageInfo, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings turns that info into four view values. ivRedPoint is
 * VISIBLE when info.state equals "u" and INVISIBLE otherwise, and tvContent receives info.text.
 * The create time is formatted twice: as "yyyy-MM-dd HH:mm" for tvDatetime and through
 * DatetimeUtil.toHMWeekday for tvWeek. A null info is read as a null state, null text and time 0,
 * so binding never throws on it.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

public class ViewTeachingModuleMessageItemBindingImpl extends ViewTeachingModuleMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rl_datetime is found by id, at slot 5; slots 1 to 4 and the root at slot 0 are
        // found through binding tags.
        sViewsWithIds.put(R.id.rl_datetime, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewTeachingModuleMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, cast in the constructor as 1 ivRedPoint, 2 tvWeek, 3 tvDatetime, 4 tvContent
        // and 5 rlDatetime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTeachingModuleMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared on the root and on the four views that expressions write to.
        this.ivRedPoint.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDatetime.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every expression to run, and setInfo adds bit 0x1; the 0x3 mask
                // in executeBindings covers both.
                mDirtyFlags = 0x2L;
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
        // Only BR.info is accepted; any other id changes nothing and returns false.
        if (BR.info == variableId) {
            setInfo((com.zaltano.acc369common.model.bean.MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zaltano.acc369common.model.bean.MessageInfo Info) {
        // The steps run in a fixed order: store the info, mark it dirty under the lock, notify
        // observers of the bindable property, then schedule the rebind.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * The fields of MessageInfo are read as plain values, so changes inside the same object are
     * not seen until setInfo is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting the flags in one lock means a setInfo call that races with this
        // pass sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoStateEqualU = false;
        com.zaltano.acc369common.model.bean.MessageInfo info = mInfo;
        int ivRedPointViewVISIBLEViewINVISIBLE = 0;
        java.lang.String infoStateUInfoText = null;
        java.lang.String infoCreateTimeToHMWeekday = null;
        // The default is 0, so a null info still produces formatted strings rather than skipping
        // the text updates.
        long infoCreateTime = 0;
        java.lang.String infoCreateTimeGetFormatDatetimeInfoCreateTimeYyyyMMDdHHMm = null;

        // Runs when the info changed or everything was invalidated. Calling equals on the literal
        // "u" makes a null state or a null info give false instead of throwing: a state of "u"
        // gives true, while any other value or null gives false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read ("u").equals(info.state)
                infoStateEqualU = ("u").equals(info != null ? info.state : null);
                // read info.text
                infoStateUInfoText = (info != null ? info.text : null);
                // read info.createTime
                infoCreateTime = (info != null ? info.createTime : 0);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which branch was taken; nothing later in this method
                // reads them.
                if(infoStateEqualU) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("u").equals(info.state) ? View.VISIBLE : View.INVISIBLE
                ivRedPointViewVISIBLEViewINVISIBLE = ((infoStateEqualU) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read com.zaltano.framework.util.DatetimeUtil.toHMWeekday(info.createTime)
                infoCreateTimeToHMWeekday = com.zaltano.framework.util.DatetimeUtil.toHMWeekday(infoCreateTime);
                // read com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(info.createTime, "yyyy-MM-dd HH:mm")
                infoCreateTimeGetFormatDatetimeInfoCreateTimeYyyyMMDdHHMm = com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(infoCreateTime, "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE, unlike GONE, keeps the icon's layout space, so the other views stay in
            // place when it is hidden.
            this.ivRedPoint.setVisibility(ivRedPointViewVISIBLEViewINVISIBLE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, which avoids needless redraws on rebinding.
            TextViewBindingAdapter.setText(this.tvContent, infoStateUInfoText);
            // tvDatetime shows the full date down to the minute, and tvWeek shows the toHMWeekday
            // result for the same create time.
            TextViewBindingAdapter.setText(this.tvDatetime, infoCreateTimeGetFormatDatetimeInfoCreateTimeYyyyMMDdHHMm);
            TextViewBindingAdapter.setText(this.tvWeek, infoCreateTimeToHMWeekday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
