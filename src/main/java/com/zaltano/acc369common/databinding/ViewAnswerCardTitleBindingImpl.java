/*
 * Holds the views of the answer-card title layout for data binding and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the root view into an array, using
 * sViewsWithIds to place each id at its slot, and the private constructor passes those slots to
 * the superclass. A single dirty flag links the methods: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. No variables or observable
 * fields are bound, so executeBindings pushes no values into the views.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class ViewAnswerCardTitleBindingImpl extends ViewAnswerCardTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its index in the array that mapBindings fills. Index 0 is left for
        // the root view, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_paper_name, 1);
        sViewsWithIds.put(R.id.circle_view, 2);
        sViewsWithIds.put(R.id.object_score_count, 3);
        sViewsWithIds.put(R.id.object_score_text, 4);
        sViewsWithIds.put(R.id.subject_score_count, 5);
        sViewsWithIds.put(R.id.subject_score_text, 6);
        sViewsWithIds.put(R.id.ll_answer_card_summary, 7);
        sViewsWithIds.put(R.id.tv_spend_time, 8);
    }

    public ViewAnswerCardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: one slot for the root plus the eight ids above. It must
        // exceed the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewAnswerCardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Each argument is cast from the slot given
        // above; for example, slot 2 is circle_view and slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.widget.CircleProgress) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.llAnswerCardReport.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock because hasPendingBindings and executeBindings read and
                // clear the same flag, possibly from other threads.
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
