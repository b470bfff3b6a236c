/*
 * Fills the abstract holder for paper_topbar_menu_for_correct by mapping the inflated tree into a
 * ten-slot array and handing each slot to the matching constructor parameter. No variables or
 * observed fields exist, so the bind cycle only moves mDirtyFlags between two states.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it under
 * the same lock.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class PaperTopbarMenuForCorrectBindingImpl extends PaperTopbarMenuForCorrectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine view ids map to slots 1 to 9; slot 0 holds the root LinearLayout, so mapBindings is
        // asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_correct, 1);
        sViewsWithIds.put(R.id.tv_name_correct, 2);
        sViewsWithIds.put(R.id.ll_pen_setting_correct, 3);
        sViewsWithIds.put(R.id.iv_pen_state_correct, 4);
        sViewsWithIds.put(R.id.tv_pen_state_correct, 5);
        sViewsWithIds.put(R.id.ll_answer_card_correct, 6);
        sViewsWithIds.put(R.id.ll_paper_setting, 7);
        sViewsWithIds.put(R.id.iv_paper_setting, 8);
        sViewsWithIds.put(R.id.tv_paper_setting, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private  long mDirtyFlags = -1L;
    public PaperTopbarMenuForCorrectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PaperTopbarMenuForCorrectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked; the casts follow the
        // superclass parameter order, so ivPaperSetting takes slot 8 and llPenSettingCorrect takes
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept as mboundView0, and its plain tag is cleared before setRootTag
        // associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields, no observable change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions feed the views.
            mDirtyFlags = 0;
        }
    }
}
