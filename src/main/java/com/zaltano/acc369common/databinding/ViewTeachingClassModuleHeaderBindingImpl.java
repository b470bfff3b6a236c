/*
 * Implements the header binding, which has one expression: the banner is shown only when the
 * bannerInfos list is not empty. setBannerInfos stores the list, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2 to force the same work. executeBindings copies and clears
 * the flags under the lock, calls CollectionUtil.isEmpty on the list, and sets the banner's
 * visibility to GONE or VISIBLE.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

public class ViewTeachingClassModuleHeaderBindingImpl extends ViewTeachingClassModuleHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only the RecyclerView is found by id, at slot 2, while the root
        // (slot 0) and the banner (slot 1) are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewTeachingClassModuleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the BannerView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTeachingClassModuleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seltarel.bannerlibrary.BannerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.gvfOpAdvert.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; together with the variable bit 0x1 it forms the
                // 0x3 mask that executeBindings tests.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerInfos);
        super.requestRebind();
    }

    /**
     * The list is not observed, so changing its contents in place causes no rebind until
     * setBannerInfos is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside one lock, so a setter running at the same time
        // marks the next pass instead of losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List bannerInfos = mBannerInfos;
        boolean bannerInfosJavaUtilCollectionIsEmptyBannerInfos = false;

        int bannerInfosIsEmptyViewGONEViewVISIBLE = 0;

        // Runs when the list was set (0x1) or everything was invalidated (0x2); for example, a
        // setBannerInfos call after construction leaves the flags at 0x3, so the isEmpty test
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {


                // read CollectionUtil.isEmpty(bannerInfos)
                bannerInfosJavaUtilCollectionIsEmptyBannerInfos = com.zaltano.framework.util.CollectionUtil.isEmpty(bannerInfos);
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerInfosJavaUtilCollectionIsEmptyBannerInfos) {
                        // Bits 0x8 and 0x4 record which branch was taken; nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read CollectionUtil.isEmpty(bannerInfos) ? View.GONE : View.VISIBLE
                bannerInfosIsEmptyViewGONEViewVISIBLE = ((bannerInfosJavaUtilCollectionIsEmptyBannerInfos) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When isEmpty is true the banner is set to GONE, which, unlike INVISIBLE, also frees
            // its layout space; otherwise it is set to VISIBLE.
            this.gvfOpAdvert.setVisibility(bannerInfosIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
