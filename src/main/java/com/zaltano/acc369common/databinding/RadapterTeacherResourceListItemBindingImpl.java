/*
 * Writes a teacher's name and profile into two TextViews; the head image view is only looked up.
 * Only setTeacherInfo or invalidateAll mark the binding dirty, because the teacher object is not
 * watched for its own changes. Changing its fields in place therefore shows up only after another
 * set or an invalidation. Bit 0x1 means a new teacher and 0x2 a full invalidation, and both fall
 * under the single 0x3 mask in executeBindings.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class RadapterTeacherResourceListItemBindingImpl extends RadapterTeacherResourceListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // iv_head takes slot 3; the root, name and description views take slots 0 to 2, which
        // gives the array size of 4.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.iv_head, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RadapterTeacherResourceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RadapterTeacherResourceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltano.framework.view.customview.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no id and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTeacherDesc.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites both texts.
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
        // Any other id returns false and changes nothing.
        if (BR.teacherInfo == variableId) {
            setTeacherInfo((com.zaltano.acc369common.model.bean.ResultVideoInfoList.TeacherResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherInfo(@Nullable com.zaltano.acc369common.model.bean.ResultVideoInfoList.TeacherResource TeacherInfo) {
        // No updateRegistration call is made, consistent with the local field count of 0 passed to
        // the parent constructor.
        this.mTeacherInfo = TeacherInfo;
        synchronized(this) {
            // The OR keeps a pending full-invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teacherInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields exist, so no change notice can cause a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a set made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltano.acc369common.model.bean.ResultVideoInfoList.TeacherResource teacherInfo = mTeacherInfo;
        java.lang.String teacherInfoName = null;
        java.lang.String teacherInfoProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The public fields are read directly; a null teacher leaves both strings null,
                // and both TextViews are then set to empty text.
                if (teacherInfo != null) {
                    // read teacherInfo.name
                    teacherInfoName = teacherInfo.name;
                    // read teacherInfo.profile
                    teacherInfoProfile = teacherInfo.profile;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and profile are always written together when either bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherDesc, teacherInfoProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, teacherInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
