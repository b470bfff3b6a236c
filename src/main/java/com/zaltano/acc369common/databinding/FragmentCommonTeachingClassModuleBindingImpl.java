/*
 * Binds a fragment layout with a LinearLayout root that holds an included empty-view binding, a
 * SwipeRefreshLayout and an XRecyclerView. It passes three variables (a click listener, an empty
 * click text and an empty tip) down to the included binding. Each setter stores its value, sets
 * one bit of mDirtyFlags under the object lock, and requests a rebind. executeBindings then takes
 * and clears those bits under the same lock, forwards only the values whose bits are set, and runs
 * the included binding's own pending work. The constructor ends with invalidateAll so that the
 * first pass forwards all three values.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

public class FragmentCommonTeachingClassModuleBindingImpl extends FragmentCommonTeachingClassModuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the included layout, and 2 and 3 the two views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the view in slot 0 and is stored in slot 1, which is the index
        // the private constructor casts to the empty-view binding.
        sIncludes.setIncludes(0, new String[]{"binding_empty_view_join_class"}, new int[]{1}, new int[]{R.layout.binding_empty_view_join_class});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers given here must match the bindings[2] and bindings[3] casts in the
        // private constructor.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCommonTeachingClassModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array using the two
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonTeachingClassModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the included binding, which arrives
        // in onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (com.zaltano.acc369common.databinding.BindingEmptyViewJoinClassBinding) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.llEmptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 (0x10) rather than OR-ing it in. Every mask tested in
                // executeBindings contains it: 0x10 & 0x12, 0x10 & 0x14 and 0x10 & 0x18 are all
                // nonzero, so the next pass forwards all three values.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views refresh on the same pass.
        llEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when only the included binding has queued work.
        if (llEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the three known ids and false for any other. A value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.emptyClickText == variableId) {
            setEmptyClickText((String) variable);
        }
        else if (BR.emptyTip == variableId) {
            setEmptyTip((String) variable);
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
            // Bit 0x2 is what the 0x12 mask in executeBindings looks for.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setEmptyClickText(@Nullable java.lang.String EmptyClickText) {
        this.mEmptyClickText = EmptyClickText;
        synchronized(this) {
            // Bit 0x4 is picked up by the 0x14 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyClickText);
        super.requestRebind();
    }
    @Override
    public void setEmptyTip(@Nullable java.lang.String EmptyTip) {
        this.mEmptyTip = EmptyTip;
        synchronized(this) {
            // Bit 0x8 is picked up by the 0x18 mask in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.emptyTip);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow the same lifecycle.
        llEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmptyView((com.zaltano.acc369common.databinding.BindingEmptyViewJoinClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmptyView(com.zaltano.acc369common.databinding.BindingEmptyViewJoinClassBinding LlEmptyView, int fieldId) {
        // Only a whole-object change on the included binding sets bit 0x1. Returning true reports
        // the change as relevant.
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
            // Flags are copied and cleared in one locked step. A setter that runs during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String emptyClickText = mEmptyClickText;
        java.lang.String emptyTip = mEmptyTip;
        long dirtyFlagsAny0 = dirtyFlags & 0x14L;
        long dirtyFlagsAny1 = dirtyFlags & 0x18L;
        // Example: after a single setEmptyTip call, the flags are 0x8. Then 0x8 & 0x12 and 0x8 &
        // 0x14 are 0, while 0x8 & 0x18 is 0x8, so only setEmptyTip is forwarded.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llEmptyView.setClickListener(clickListener);
        }
        if (dirtyFlagsAny0 != 0) {
            this.llEmptyView.setEmptyClickText(emptyClickText);
        }
        if (dirtyFlagsAny1 != 0) {
            this.llEmptyView.setEmptyTip(emptyTip);
        }
        // Runs the included binding's pending work now, so its views take the forwarded values in
        // this same pass.
        executeBindingsOn(llEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmptyView
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): emptyClickText
        flag 3 (0x8L): emptyTip
        flag 4 (0x10L): null
    flag mapping end*/
}
