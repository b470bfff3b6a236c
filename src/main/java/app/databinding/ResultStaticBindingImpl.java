/*
 * Concrete binding for the result statistics layout. It maps 26 id-bearing views and the
 * LinearLayout root into the fields of ResultStaticBinding. The constructor maps views, clears the
 * root tag, registers the binding on the root and marks it dirty. With no variables or observed
 * fields, each rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ResultStaticBindingImpl extends ResultStaticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, with the root taking slot 0. For example, R.id.tv_join_count →
     * 2, so bindings[2] becomes a TextView argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 26 are assigned in this order, and the casts below index the array by these
        // numbers.
        sViewsWithIds.put(R.id.ll_submitted, 1);
        sViewsWithIds.put(R.id.tv_join_count, 2);
        sViewsWithIds.put(R.id.ll_unsubmitted, 3);
        sViewsWithIds.put(R.id.tv_unjoin_count, 4);
        sViewsWithIds.put(R.id.tv_average_score, 5);
        sViewsWithIds.put(R.id.tv_pass_proportion, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.score_layout, 8);
        sViewsWithIds.put(R.id.barView, 9);
        sViewsWithIds.put(R.id.comment_layout, 10);
        sViewsWithIds.put(R.id.barView_comment, 11);
        sViewsWithIds.put(R.id.ll_question_type, 12);
        sViewsWithIds.put(R.id.tv_question_type, 13);
        sViewsWithIds.put(R.id.arrow_question_no, 14);
        sViewsWithIds.put(R.id.ll_question_no, 15);
        sViewsWithIds.put(R.id.tv_question_no, 16);
        sViewsWithIds.put(R.id.ll_complete_rate, 17);
        sViewsWithIds.put(R.id.tv_complete_rate, 18);
        sViewsWithIds.put(R.id.arrow_complete_rate, 19);
        sViewsWithIds.put(R.id.ll_score_rate, 20);
        sViewsWithIds.put(R.id.tv_score_rate, 21);
        sViewsWithIds.put(R.id.ll_rightRate, 22);
        sViewsWithIds.put(R.id.tv_rightRate, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.first_button, 25);
        sViewsWithIds.put(R.id.second_button, 26);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Dirty bits: all set at first, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ResultStaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 27 slots, the root plus the 26 registered ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private ResultStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Argument order is the parent constructor's, unrelated to slot numbers. The last two
        // slots, 25 and 26, are cast to Button; the 0 means no observed fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[14]
                , (com.zaltano.framework.view.widget.CustomBarView) bindings[9]
                , (com.zaltano.framework.view.widget.CustomBarView) bindings[11]
                , (com.widget.TabLinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.LinearLayout) bindings[8]
                , (com.widget.TabLinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
        );

        // Slot 0 is the inflated root. The cast requires the layout's top view to be a
        // LinearLayout.
        this.rootLayout = (LinearLayout)bindings[0];
        // Cleared only after mapBindings has read the tags it needs.
        this.rootLayout.setTag(null);

        // Lets the binding be retrieved from the root view later.
        setRootTag(root);

        // Ensures a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // The lock keeps this write consistent with executeBindings running on the UI thread.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Any nonzero value, including the initial all-bits-set, counts as pending.
            if(mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Reports every variable id as set while keeping none of them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch(localFieldId){
            default:
                // Always false, since the binding registers no observable fields.
                return false;
        }
    }

    @Override
    public void executeBindings(){
        synchronized (this) {
            // The whole bind step. No view properties are set here.
            mDirtyFlags = 0;
        }
    }
}
