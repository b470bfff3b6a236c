/*
 * Binds the homework detail layout to the fields declared by ExamDetailBinding and tracks whether
 * a rebind is pending. The public constructor has mapBindings fill an 18-slot array from the root
 * view, and the private constructor casts each slot to the type the superclass expects. The layout
 * has no variables or expressions, so binding work comes down to one flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ActivityHomeworkDetailBinding extends ExamDetailBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the bindings array. Slot 0 holds the root view, which is
        // why numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_topbar, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 3);
        sViewsWithIds.put(R.id.ll_correct_error, 4);
        sViewsWithIds.put(R.id.iv_error, 5);
        sViewsWithIds.put(R.id.tv_task_require, 6);
        sViewsWithIds.put(R.id.rl_layout, 7);
        sViewsWithIds.put(R.id.myScrollView, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.subjectName, 10);
        sViewsWithIds.put(R.id.period, 11);
        sViewsWithIds.put(R.id.type, 12);
        sViewsWithIds.put(R.id.teacherName, 13);
        sViewsWithIds.put(R.id.endTime, 14);
        sViewsWithIds.put(R.id.rl_tab, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.realtabcontent, 17);
    }

    // status bits
    private long pendingFlags = -1L;

    public ActivityHomeworkDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at index 0 plus the 17 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityHomeworkDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, not slot order; for example, slot 14 comes first
        // as the ExpandableTextView. Each cast must agree with the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (jaydenxiao.com.expandabletextview.ExpandableTextView) bindings[14], (android.widget.RelativeLayout) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[0], (com.widget.MyNestedScrollView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.FrameLayout) bindings[17], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[9], (android.widget.TextView) bindings[10], (com.widget.TabLinearLayout) bindings[16], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12]);
        this.layoutRight.setTag(null);
        // Stores this binding on the root view so that a later lookup by that view finds the same
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a set here and the clear in executeBindings, which may run on different
        // threads, cannot interleave.
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the -1 the field starts with.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // pending flag.
            pendingFlags = 0;
        }
    }
}
