/*
 * Concrete binding for a layout whose LinearLayout root holds fourteen id-tagged children. These
 * cover class and chapter labels, question type, seat and number rows, completion and score rows,
 * an error count, a SmartRefreshLayout and a MultipleStatusRecycleRecylerview. The public
 * constructor gathers them into fifteen slots with mapBindings. The private constructor casts each
 * slot to the type the parent binding expects and marks the binding dirty. No variables or
 * observable fields exist, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class QuestionStatisticsBinding extends ActivityBookTestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the order the ids are registered, and slot 0 holds the root, which
        // gives the 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.className, 1);
        sViewsWithIds.put(R.id.chapter, 2);
        sViewsWithIds.put(R.id.ll_question_type, 3);
        sViewsWithIds.put(R.id.tv_question_type, 4);
        sViewsWithIds.put(R.id.seat_no, 5);
        sViewsWithIds.put(R.id.ll_question_no, 6);
        sViewsWithIds.put(R.id.tv_question_no, 7);
        sViewsWithIds.put(R.id.ll_complete_rate, 8);
        sViewsWithIds.put(R.id.tv_complete_rate, 9);
        sViewsWithIds.put(R.id.arrow_complete_rate, 10);
        sViewsWithIds.put(R.id.ll_score_rate, 11);
        sViewsWithIds.put(R.id.tv_error_count, 12);
        sViewsWithIds.put(R.id.smartLayout, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings, and hasPendingBindings reports
     * whether it is nonzero.
     */
    private long dirtyFlags = -1;
    public QuestionStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuestionStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers. The first is slot
        // 10 (arrow_complete_rate) and the ninth is slot 5 (seat_no), both passed as a plain View,
        // while slot 14 is cast to the MultipleStatusRecycleRecylerview type. If a slot's view
        // does not match its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[14]
            , (android.view.View) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
