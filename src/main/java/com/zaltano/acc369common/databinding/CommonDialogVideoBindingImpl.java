/*
 * Binds the video dialog layout by finding its root frame, a video view and a media controller,
 * then handing them to the base binding as typed fields. The public constructor has mapBindings
 * fill a three-slot array, using the static id table for slots 1 and 2 and the tagged root for
 * slot 0. The private constructor casts each slot, records the binding on the root and marks it
 * dirty. With no variables or observed fields, a rebind only clears the single dirty bit.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class CommonDialogVideoBindingImpl extends CommonDialogVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the casts in the private constructor: slot 1 becomes
        // the UniversalVideoView and slot 2 the UniversalMediaController. Slot 0 is the root,
        // which is found through its layout tag and not through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uvv_video_explain, 1);
        sViewsWithIds.put(R.id.umc_media_controller, 2);
    }
    /**
     * Starts with every bit set so the binding already reads as pending before the constructor's
     * invalidateAll narrows it to the one real bit.
     */
    private long mDirtyFlags = -1L;

    public CommonDialogVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two id-mapped views. A smaller count would leave no
        // room for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonDialogVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.zaltano.acc369common.ui.paper.UniversalMediaController) bindings[2]
            , (com.universalvideoview.UniversalVideoView) bindings[1]
            );
        // Clears the tag that mapBindings read to locate the root. setRootTag then stores this
        // binding on the root so it can later be found from the view.
        this.flVideoExplain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a reset can't
        // interleave with a new invalidation. requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
