/*
 * Binds the paper result layout by mapping its views into the fields of ViewPaperResultBinding and
 * tracks pending work in a dirty-flag word. Construction collects the views by index, tags the
 * root, then marks the binding dirty and requests a rebind. executeBindings only clears the flags,
 * since setVariable and onFieldChange keep no state.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ViewPaperResultBindingImpl extends ViewPaperResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed view id maps to a slot in the bindings array that mapBindings fills below,
        // using slots 1 to 6 by these numbers. Slot 0 is passed on as llPaperResult.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_report, 1);
        sViewsWithIds.put(R.id.tv_score_desc, 2);
        sViewsWithIds.put(R.id.tv_total_num, 3);
        sViewsWithIds.put(R.id.tv_right_num, 4);
        sViewsWithIds.put(R.id.tv_time_cost, 5);
        sViewsWithIds.put(R.id.tv_score_info, 6);
    }

    public ViewPaperResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPaperResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not by position. For example, tv_right_num was registered as
        // 4, so bindings[4] becomes tvRightNum, and tv_total_num's slot 3 becomes tvTotalNum.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.llPaperResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings report true until
                // executeBindings clears it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
