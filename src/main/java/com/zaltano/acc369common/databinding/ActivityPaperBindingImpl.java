/*
 * Concrete binding for activity_paper. mapBindings fills eight slots: tagged views, an included
 * topbar_menu binding, and two id-only views. The constructor distributes these slots to the
 * parent's public fields and to private references, and registers the topbar_menu binding as a
 * child. Invalidation, pending checks, lifecycle owner and execution are each passed on to that
 * child, because the outer layout has no variables or expressions of its own.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaltano.acc369common.R;

public class ActivityPaperBindingImpl extends ActivityPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the eight binding slots, and setIncludes records that the
        // view in slot 2 contains an include of topbar_menu whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
            new String[] {"topbar_menu"},
            new int[] {5},
            new int[] {R.layout.topbar_menu});
        // Views that have ids but no binding expressions get the slots after the tagged ones:
        // rl_paper_content goes to 6 and vp_content to 7, matching the indices the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_paper_content, 6);
        sViewsWithIds.put(R.id.vp_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewVideoExplainBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.zaltano.acc369common.databinding.TopbarMenuBinding mboundView21;
    @Nullable
    private final com.zaltano.acc369common.databinding.TopbarPaperBinding mboundView22;

    private long mDirtyFlags = -1L;

    public ActivityPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the highest slot index plus one, here slot 7 for vp_content, or
        // the array lookups below would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping used by the parent: 1 becomes llMainLayout, 6 becomes rlPaperContent and 7
        // becomes vpContent. Slot 0 is the root RelativeLayout, kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.llMainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 and 3 hold plain views that are wrapped with their own binding's bind() only
        // when mapBindings found a view there, and are left null otherwise.
        this.mboundView1 = (bindings[4] != null) ? com.zaltano.acc369common.databinding.ViewVideoExplainBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.zaltano.acc369common.databinding.TopbarMenuBinding) bindings[5];
        // Registering the included binding as a contained child lets this binding schedule the
        // child's rebinds together with its own.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (bindings[3] != null) ? com.zaltano.acc369common.databinding.TopbarPaperBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidation cascades to the topbar_menu binding, so one invalidateAll refreshes both
        // the outer layout and the included one.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either its own flags or the included topbar_menu
        // binding still have work.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so any lifecycle-aware observation inside
        // topbar_menu follows the same lifecycle as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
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
        // Own flags are cleared first, then the child's pending bindings run. The child is the
        // only part of this layout with anything to apply.
        executeBindingsOn(mboundView21);
    }
}
