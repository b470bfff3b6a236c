/*
 * Concrete binding for the answer-card dialog. It maps the inflated layout into a 16-slot array,
 * keeps the three included layouts as child bindings, and forwards invalidation, pending checks,
 * the lifecycle owner and binding passes to them. It declares no variables, so executeBindings
 * only clears its own flag and runs the children. Slot numbers in sIncludes and sViewsWithIds must
 * line up with the indices read in the constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class CommonDialogAnswerCardBindingImpl extends CommonDialogAnswerCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the host slot (1, 2 or 3) whose container holds an include
        // and the slot (4, 5 or 6) where that include's binding is stored. For example, the
        // view_paper_result include inside slot 2 lands at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_answer_card_title"},
            new int[] {4},
            new int[] {R.layout.view_answer_card_title});
        sIncludes.setIncludes(2, 
            new String[] {"view_paper_result"},
            new int[] {5},
            new int[] {R.layout.view_paper_result});
        sIncludes.setIncludes(3, 
            new String[] {"view_weak_result"},
            new int[] {6},
            new int[] {R.layout.view_weak_result});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 7 to 15, after the bound containers and includes,
        // which is why the array holds 16 entries.
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.sv_answer_card, 8);
        sViewsWithIds.put(R.id.tv_job_card_name, 9);
        sViewsWithIds.put(R.id.tv_all_score, 10);
        sViewsWithIds.put(R.id.ll_question_button, 11);
        sViewsWithIds.put(R.id.btn_answers_submit, 12);
        sViewsWithIds.put(R.id.ll_chapter_buttons, 13);
        sViewsWithIds.put(R.id.btn_left, 14);
        sViewsWithIds.put(R.id.btn_right, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewAnswerCardTitleBinding mboundView11;
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewPaperResultBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewWeakResultBinding mboundView31;

    public CommonDialogAnswerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommonDialogAnswerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The relative layout at slot 2 serves both as rlTopData and as the host of the
        // view_paper_result include.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zaltano.acc369common.databinding.ViewAnswerCardTitleBinding) bindings[4];
        // Registering each include as a contained binding links it to this one. Later methods call
        // these children directly, so each of these slots needs a binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.zaltano.acc369common.databinding.ViewPaperResultBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.zaltano.acc369common.databinding.ViewWeakResultBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.rlTopData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting this binding's own flag and invalidating each child makes the next
                // pass refresh the whole dialog, including the included layouts.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the dialog, so callers that wait on this
        // also wait for the includes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, yet every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe lifecycle-aware data with the
        // same owner as the dialog.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs each child's pending bindings in this pass instead of waiting for
        // the child's own scheduled rebind.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
