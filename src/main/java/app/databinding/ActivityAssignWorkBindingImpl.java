/*
 * Connects the inflated assign-work layout to its generated base binding. A static table maps 24
 * view IDs to slot indexes. mapBindings walks the view tree once into a 25-slot array, with the
 * root scroll view at slot 0, and the private constructor casts each slot and passes it to
 * ActivityAssignWorkBinding. No expressions are bound, so the only state is one dirty flag:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ActivityAssignWorkBindingImpl extends ActivityAssignWorkBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes start at 1 because mapBindings puts the root view in slot 0; each index must
        // stay below the 25 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_list, 1);
        sViewsWithIds.put(R.id.ll_select_paper, 2);
        sViewsWithIds.put(R.id.tv_selectPaper, 3);
        sViewsWithIds.put(R.id.switch_score, 4);
        sViewsWithIds.put(R.id.ll_line, 5);
        sViewsWithIds.put(R.id.ll_setScore, 6);
        sViewsWithIds.put(R.id.ll_paper_detial, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 8);
        sViewsWithIds.put(R.id.paperSum, 9);
        sViewsWithIds.put(R.id.questionSum, 10);
        sViewsWithIds.put(R.id.scoreSum, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.tv_top, 13);
        sViewsWithIds.put(R.id.homework_name, 14);
        sViewsWithIds.put(R.id.ll_startTime, 15);
        sViewsWithIds.put(R.id.tv_startTime, 16);
        sViewsWithIds.put(R.id.ll_endTime, 17);
        sViewsWithIds.put(R.id.tv_endTime, 18);
        sViewsWithIds.put(R.id.ll_answerShow, 19);
        sViewsWithIds.put(R.id.tv_answerShow, 20);
        sViewsWithIds.put(R.id.ll_codeType, 21);
        sViewsWithIds.put(R.id.tv_codeType, 22);
        sViewsWithIds.put(R.id.edt_task_name, 23);
        sViewsWithIds.put(R.id.btn_published, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public ActivityAssignWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root at 0 plus the 24 mapped IDs; a new ID added to the table needs
        // this count raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAssignWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the base constructor's parameter order, not slot order, so slot
        // 24 (btn_published) comes first and slot 1 (class_list) second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag drops the layout marker that inflation left on the root view;
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass, even though that pass has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the invalidate-all bit from the mapping below, so
                // overwriting instead of OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // Writing the long under the same lock as invalidateAll makes the write atomic and
            // visible to hasPendingBindings on other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
