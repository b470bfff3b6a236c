/*
 * Concrete binding for view_question_type. It maps each view id to a slot number, collects the
 * views into a slot array with mapBindings, and passes the slots to the base constructor as typed
 * fields. The layout declares no variables or observable fields, so executeBindings only clears
 * the dirty flags. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags
 * under the instance lock.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ViewQuestionTypeBindingImpl extends ViewQuestionTypeBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.acc369common.R.id.tv_question_type, 1);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.tv_question_num, 2);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.iv_exc_mak, 3);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.tv_deduct_score, 4);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.gv_question_button, 5);
    }

    public ViewQuestionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewQuestionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Traced through the slots, tv_question_type was put in slot
        // 1, so bindings[1] becomes tvQuestionType, and bindings[0], the root, becomes
        // llQuestionTypeItem.
        super(bindingComponent, root, 0
            , (com.zaltano.framework.view.customview.WrapContentGridView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag once mapBindings has read it. The binding is then recorded
        // on the root through setRootTag.
        this.llQuestionTypeItem.setTag(null);
        setRootTag(root);
        // Marks all bindings as pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the layout has no variables that would need a bit
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; it does not run the bindings in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings first runs.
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
        // With no observable fields registered, there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // Every bit set means all bindings are still pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
