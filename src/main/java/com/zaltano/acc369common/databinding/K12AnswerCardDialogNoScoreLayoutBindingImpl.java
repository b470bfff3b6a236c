/*
 * Concrete binding for the no-score answer-card dialog layout, with no variables of its own and
 * one included title layout. The constructor fills a 9-slot array from the view tree through the
 * static tables, passes the named views up and clears tags on two unnamed containers. It then
 * registers the included binding and schedules a first rebind. mDirtyFlags, guarded by the object
 * lock, records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included title binding.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class K12AnswerCardDialogNoScoreLayoutBindingImpl extends K12AnswerCardDialogNoScoreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 for unnamed LinearLayouts, 2 for the included title binding, 3 to 8
        // for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 1 holds one view_answer_card_title include, whose binding
        // goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_answer_card_title"},
            new int[] {2},
            new int[] {com.zaltano.acc369common.R.layout.view_answer_card_title});
        // Assigns each id to a slot; slots 3 to 8 are read back in the order the parent
        // constructor takes its view arguments.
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
     * The included title binding, kept in step with this binding on every refresh.
     */
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewAnswerCardTitleBinding mboundView11;

    public K12AnswerCardDialogNoScoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once; the count 9 matches slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private K12AnswerCardDialogNoScoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0 here and the constant false from
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapping used to locate this container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zaltano.acc369common.databinding.ViewAnswerCardTitleBinding) bindings[2];
        // Makes this binding the container of the included title.
        setContainedBinding(this.mboundView11);
        // Records this binding on the root for later lookups of the same root.
        setRootTag(root);
        // After the initializer's all-ones value, this call leaves only 0x1 set and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        // The title is invalidated too, so both refresh on the next pass.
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
        // Reports pending work in the included title as well, covering the whole tree.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title observes the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock first means an invalidate during the work re-marks
            // them and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included title's bindings, the only work this binding has.
        executeBindingsOn(mboundView11);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
