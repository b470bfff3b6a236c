/*
 * Concrete binding for view_question_filter_choice with no variables and no observed fields. It
 * maps seven views into the base-class fields and keeps the dirty flag that the rebind cycle
 * reads. The constructor maps once and marks the binding dirty, and executeBindings just clears
 * that flag.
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

public class ViewQuestionFilterChoiceBindingImpl extends ViewQuestionFilterChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from this table; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.ll_filter_one, 1);
        sViewsWithIds.put(R.id.tv_filter_one, 2);
        sViewsWithIds.put(R.id.ll_filter_two, 3);
        sViewsWithIds.put(R.id.tv_filter_two, 4);
        sViewsWithIds.put(R.id.ll_filter_three, 5);
        sViewsWithIds.put(R.id.tv_filter_three, 6);
    }

    /**
     * All bits set at the start, so work is reported as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewQuestionFilterChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewQuestionFilterChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, index 5 holds ll_filter_three and becomes llFilterThree, and index 0, the
        // root, becomes llFilter; 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.llFilter.setTag(null);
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
            // Returns true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
