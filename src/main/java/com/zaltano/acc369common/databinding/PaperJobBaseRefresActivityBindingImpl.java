/*
 * Fills the abstract holder for paper_job_base_refres_activity by mapping the inflated tree into a
 * seven-slot array and passing each slot to the matching constructor parameter. The layout binds
 * no variables or observed fields, so the rebind cycle only toggles mDirtyFlags. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class PaperJobBaseRefresActivityBindingImpl extends PaperJobBaseRefresActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // LinearLayout, hence the count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.horizontal_scollview, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.select, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending from the moment it exists.
     */
    private  long mDirtyFlags = -1L;
    public PaperJobBaseRefresActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaperJobBaseRefresActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order:
        // horizontalScollview comes from slot 2 and line from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.widget.TabLinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a pending rebind; executeBindings has no views to update, so that
        // rebind only clears the flag.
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
        // Returns true for every variableId without storing anything, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
