/*
 * Shows or hides the advert flipper of a module header depending on whether the banner list counts
 * as empty. setBannerInfos sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then
 * asks CollectionUtil.isEmpty about the list and sets the flipper to GONE or VISIBLE. The
 * RecyclerView is mapped but never touched by the bindings, so filling it is left to other code.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class AdapterTeachingClassModuleHeaderBindingImpl extends AdapterTeachingClassModuleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; the root (slot 0) and the flipper (slot
        // 1) are found by their binding tags.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.module_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterTeachingClassModuleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root, the flipper and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterTeachingClassModuleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltano.acc369common.ui.components.GestureViewFliper) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The flipper's binding tag is cleared because it was found by tag; the RecyclerView,
        // found by id, keeps its tag.
        this.gvfOpAdvert.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and falls inside the 0x3 mask used below.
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
        if (BR.bannerInfos == variableId) {
            // The raw cast accepts any List, whatever its elements are.
            setBannerInfos((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerInfos(@Nullable java.util.List BannerInfos) {
        this.mBannerInfos = BannerInfos;
        synchronized(this) {
            // Setting bit 0x1 makes the next pass re-evaluate the flipper's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerInfos);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered, so this always returns
        // false.
        switch (localFieldId) {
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
        // The list is read once into a local, so the emptiness check and the visibility choice see
        // the same value.
        java.util.List bannerInfos = mBannerInfos;
        int androidxDatabindingViewDataBindingSafeUnboxBannerInfosGvfOpAdvertAndroidVISIBLEGvfOpAdvertAndroidGONE = 0;
        boolean androidUtilCollectionUtilIsEmptyBannerInfos = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read CollectionUtil.isEmpty(bannerInfos)
                androidUtilCollectionUtilIsEmptyBannerInfos = com.zaltano.framework.util.CollectionUtil.isEmpty(bannerInfos);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilCollectionUtilIsEmptyBannerInfos) {
                        // The branch bits 0x4 and 0x8 are set only on the local copy, so
                        // mDirtyFlags is not changed by them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read CollectionUtil.isEmpty(bannerInfos) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxBannerInfosGvfOpAdvertAndroidVISIBLEGvfOpAdvertAndroidGONE = ((androidUtilCollectionUtilIsEmptyBannerInfos) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: when isEmpty returns true the flipper becomes GONE and takes no space in the
        // layout; when it returns false the flipper becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gvfOpAdvert.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBannerInfosGvfOpAdvertAndroidVISIBLEGvfOpAdvertAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerInfos
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): branches of CollectionUtil.isEmpty(bannerInfos)
    flag mapping end*/
}
