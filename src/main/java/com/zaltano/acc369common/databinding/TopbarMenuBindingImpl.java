/*
 * Binds the top-bar menu layout: a 16-slot view array is filled from the inflated tree and cast
 * into the parent's typed fields. A single dirty bit then drives the one binding, which sets the
 * left image from the back icon supplied by BuildConfigProxy. invalidateAll sets the bit and asks
 * for a rebind, and executeBindings later takes and clears it under this object's lock, so the
 * icon is reapplied after each invalidation.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.acc369common.R;

public class TopbarMenuBindingImpl extends TopbarMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 15 are found by view ID. Slots 0 and 1 are not listed, so mapBindings locates
        // them through the tags the binding library places on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_topbar, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.ibtn_left, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
        sViewsWithIds.put(R.id.ll_middle, 6);
        sViewsWithIds.put(R.id.tv_menu_title, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.ibtn_right, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.ll_view_text_right, 11);
        sViewsWithIds.put(R.id.iv_right_img, 12);
        sViewsWithIds.put(R.id.tv_right_text, 13);
        sViewsWithIds.put(R.id.tv_right, 14);
        sViewsWithIds.put(R.id.topbar_line, 15);
    }

    public TopbarMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot index plus one; every cast in the private constructor
        // indexes into this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TopbarMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags on the two tag-found views, slot 1 and the root slot 0, once the
        // fields hold them.
        this.ivLeft.setTag(null);
        this.llTopbar.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value has already run by this point; this call narrows
        // it to bit 0, the only bit executeBindings reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x1, so 0x1 & 0x1 is non-zero and the icon
        // is set; mDirtyFlags is now 0, so hasPendingBindings reports false until the next
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.ivLeft, com.zaltano.acc369common.global.BuildConfigProxy.getIconBack());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
