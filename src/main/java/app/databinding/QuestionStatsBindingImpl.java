/*
 * Data-binding implementation for the question statistics list layout. It has four header cells
 * (question type, number, completion rate, score rate), each a LinearLayout with a TextView, above
 * a refresh layout and a custom recycler. The constructor maps ten ids plus the LinearLayout root
 * into an eleven-slot array and passes the views to ActivityResultStaticListLayoutBinding. No
 * variables or observable fields are bound, so the single dirty bit only records that a rebind was
 * requested.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class QuestionStatsBindingImpl extends ActivityResultStaticListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 10, and the constructor reads views back by these
        // numbers, so changing a slot here requires changing the matching cast.
        sViewsWithIds.put(R.id.ll_question_type, 1);
        sViewsWithIds.put(R.id.tv_question_type, 2);
        sViewsWithIds.put(R.id.ll_question_no, 3);
        sViewsWithIds.put(R.id.tv_question_no, 4);
        sViewsWithIds.put(R.id.ll_complete_rate, 5);
        sViewsWithIds.put(R.id.tv_complete_rate, 6);
        sViewsWithIds.put(R.id.ll_score_rate, 7);
        sViewsWithIds.put(R.id.tv_score_rate, 8);
        sViewsWithIds.put(R.id.smartLayout, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public QuestionStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root's slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuestionStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order, so
        // ll_complete_rate (slot 5) comes first and tv_question_type (slot 2) is ninth; entries of
        // the same type could be swapped without any cast failing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 by the constructor and on every full invalidation; executeBindings
                // resets it to 0.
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
            dirtyFlags = 0;
        }
    }
}
