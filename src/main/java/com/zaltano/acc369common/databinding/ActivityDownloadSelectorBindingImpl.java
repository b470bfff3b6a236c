/*
 * Implements the download-selector binding by mapping the root, button, list and included child
 * binding once, then recording changes as bits in mDirtyFlags and applying them in
 * executeBindings. Bit 0x1 marks a whole-object change reported by the included topContent
 * binding, 0x2 a new click listener and 0x4 a full invalidation. Setters and change callbacks just
 * mark bits; executeBindings takes and clears the bits under the lock and performs only the
 * matching view updates. The included binding is invalidated, checked for pending work and
 * executed along with this one, and it receives the same lifecycle owner.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDownloadSelectorBindingImpl extends ActivityDownloadSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 btnConfirm, 2 the included child binding and 3
        // recyclerView; the include sits inside the view at slot 0 and its binding lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[]{"adapter_video_list_child"},
            new int[]{2},
            new int[]{R.layout.adapter_video_list_child});
        sViewsWithIds = new SparseIntArray();
        // The list carries no binding tag and is found by its id alone, at slot 3.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // List Dirty Flags
    private long mDirtyFlags = -1L;

    public ActivityDownloadSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: topContent is the single observed field, reported as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zaltano.acc369common.databinding.AdapterVideoListChildBinding) bindings[2]
            );
        // Clears the tag used to locate this view during mapping, so the tag no longer holds
        // binding data.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers topContent as a contained binding so it is tied to this binding's rebinds.
        setContainedBinding(this.topContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit; it is part of the 0x6 mask in executeBindings, so a
            // full invalidation re-applies the listener.
            mDirtyFlags = 0x4L;
        }
        topContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (topContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told first; the button itself changes only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopContent((com.zaltano.acc369common.databinding.AdapterVideoListChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopContent(com.zaltano.acc369common.databinding.AdapterVideoListChildBinding TopContent, int fieldId) {
        // Only a whole-object change of the child is recorded, as bit 0x1; specific field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 is listener change (0x2) or full invalidation (0x4); a child-only change (0x1)
        // leaves the button alone. Example: after setClickListener the flags are 0x2, and 0x2 &
        // 0x6 is non-zero, so the listener is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setOnClickListener(clickListener);
        }
        // The child's pending bindings run in the same pass, whichever bits were set here.
        executeBindingsOn(topContent);
    }
}
