/*
 * Keeps the base_view layout in step with its emptyTip variable and with two included child
 * bindings, the empty-content and network-error layouts. setEmptyTip marks a dirty bit, and
 * executeBindings forwards the tip to the empty-content child and then runs both children's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to both
 * children, so the three bindings behave as one.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

/**
 * Dirty bits are 0x1 and 0x2 for a whole change of the empty-content and network-error children,
 * 0x4 for emptyTip and 0x8 for a full invalidation.
 */
public class BaseViewBindingImpl extends BaseViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 7 bound slots. Both includes sit inside slot 1 (llContent), with the
        // empty-content binding stored at index 2 and the network-error binding at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[]{"binding_view_empty_content", "binding_view_network_error"}
            , new int[]{2, 3}
            , new int[]{R.layout.binding_view_empty_content, R.layout.binding_view_network_error});
        sViewsWithIds = new SparseIntArray();
        // The title, nav and container views are found by resource id at indices 4 to 6.
        sViewsWithIds.put(R.id.fl_title, 4);
        sViewsWithIds.put(R.id.fl_nav, 5);
        sViewsWithIds.put(R.id.rl_container, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // General
    private long mDirtyFlags = -1L;

    public BaseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the empty-content child and 1 for the network-error child, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaltano.acc369common.databinding.BindingViewEmptyContentBinding) bindings[2]
            , (com.zaltano.acc369common.databinding.BindingViewNetworkErrorBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.llContent.setTag(null);
        // Registers each child binding as contained in this one.
        setContainedBinding(this.llEmptyContent);
        setContainedBinding(this.llNetworkError);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before the rebind request, so the next pass, which runs
        // executeBindingsOn on both, refreshes them too.
        llEmptyContent.invalidateAll();
        llNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole layout.
        if (llEmptyContent.hasPendingBindings()) {
            return true;
        }
        if (llNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emptyTip == variableId) {
            setEmptyTip((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyTip(@Nullable String EmptyTip) {
        this.mEmptyTip = EmptyTip;
        synchronized(this) {
            // Only 0x4 and the full-invalidation bit make executeBindings forward the tip.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyTip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmptyContent((com.zaltano.acc369common.databinding.BindingViewEmptyContentBinding) object, fieldId);
            case 1 :
                return onChangeLlNetworkError((com.zaltano.acc369common.databinding.BindingViewNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmptyContent(com.zaltano.acc369common.databinding.BindingViewEmptyContentBinding LlEmptyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNetworkError(com.zaltano.acc369common.databinding.BindingViewNetworkErrorBinding LlNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        llEmptyContent.setLifecycleOwner(lifecycleOwner);
        llNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // emptyTip
        java.lang.String emptyTip = mEmptyTip;

        // 0xc is the emptyTip bit 0x4 plus the full-invalidation bit 0x8. The child bits 0x1 and
        // 0x2 forward nothing here, because the children run their own bindings below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llEmptyContent.setEmptyTip(emptyTip);
        }
        // The children run on every pass, after the forward above, so a tip forwarded in this pass
        // is applied in the same pass.
        executeBindingsOn(llEmptyContent);
        executeBindingsOn(llNetworkError);
    }
}
