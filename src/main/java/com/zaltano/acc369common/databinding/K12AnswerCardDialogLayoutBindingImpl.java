/*
 * Concrete binding for the answer-card dialog layout, holding no variables of its own and one
 * included title layout. The constructor maps the view tree into a 9-slot array using the static
 * include and id tables, passes the named views to the parent and clears tags on two unnamed
 * containers. It then registers the included binding and marks itself dirty. Dirty state lives in
 * mDirtyFlags under the object lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, so the title refreshes together with this
 * one.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class K12AnswerCardDialogLayoutBindingImpl extends K12AnswerCardDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for 9 slots: the two unnamed LinearLayouts take slots 0 and 1, the
        // include takes slot 2, and the named views take 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains one include of view_answer_card_title, and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_answer_card_title"},
            new int[] {2},
            new int[] {com.zaltano.acc369common.R.layout.view_answer_card_title});
        // Maps each named view id to its slot; the private constructor reads slots 3 to 8 back in
        // the parent constructor's argument order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.acc369common.R.id.ll_back_layout, 3);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.title, 4);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.fl_content, 5);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.sv_answer_card, 6);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.ll_question_button, 7);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.btn_answers_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title. It follows this binding through invalidation, pending checks,
     * lifecycle owner changes and execution.
     */
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewAnswerCardTitleBinding mboundView11;

    public K12AnswerCardDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 9, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private K12AnswerCardDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step used to find this container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zaltano.acc369common.databinding.ViewAnswerCardTitleBinding) bindings[2];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root so later lookups on the same root find it.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, since no expression of this binding has its own
                // flag.
                mDirtyFlags = 0x1L;
        }
        // Invalidating this binding also invalidates the title, so both redraw on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller waiting on this binding sees
        // the whole tree.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so an invalidate that arrives
            // meanwhile sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The only work is running the included title's pending bindings.
        executeBindingsOn(mboundView11);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
