/*
 * Concrete data binding for a layout made of a RelativeLayout container and a ViewPager with id
 * vp_content, extending ViewPagerLayoutBinding. The public constructor has mapBindings collect the
 * views into a two-slot array, then hands slot 0 as the container and slot 1 as the pager to the
 * superclass. The binding has no variables or observed fields. Its only state is mDirtyFlags,
 * guarded by synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

public class ViewPagerContentBindingImpl extends ViewPagerLayoutBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the pager's id to slot 1 of the bindings array, which the private constructor casts
        // to ViewPager.
        sViewsWithIds.put(R.id.vp_content, 1);
    }

    public ViewPagerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root container and slot 1 holds the vp_content view mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the container's tag so it does not hold anything left from view-tag handling.
        // setRootTag then ties this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction, so
        // executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags. No values are written to the views, so a rebind leaves the
        // container and pager untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
