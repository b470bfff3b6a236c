/*
 * Turns an inflated class report tree into a binding. It walks the tree once, hands the 26
 * id-tagged views to ClassReportBindingBase, and keeps the root LinearLayout itself. The static
 * table maps each view id to a slot in the array that mapBindings fills, and slot 0 is the root.
 * The dirty-flag methods follow the runtime's rebind cycle, but executeBindings only clears the
 * flag, so other code fills the views through the base class fields.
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

public class ClassReportBinding extends ClassReportBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids and values are array slots. Slot numbers must be unique, at least 1 and
     * below the 27 given to mapBindings, because slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_class, 1);
        VIEWS_WITH_IDS.put(R.id.tv_class_count, 2);
        VIEWS_WITH_IDS.put(R.id.tv_student_count, 3);
        VIEWS_WITH_IDS.put(R.id.tv_finish_count, 4);
        VIEWS_WITH_IDS.put(R.id.tv_finish_rate, 5);
        VIEWS_WITH_IDS.put(R.id.tv_compliance_count, 6);
        VIEWS_WITH_IDS.put(R.id.tv_compliance_rate, 7);
        VIEWS_WITH_IDS.put(R.id.tv_challenge_top, 8);
        VIEWS_WITH_IDS.put(R.id.tv_challenge_avg, 9);
        VIEWS_WITH_IDS.put(R.id.tv_answer_top, 10);
        VIEWS_WITH_IDS.put(R.id.tv_answer_avg, 11);
        VIEWS_WITH_IDS.put(R.id.tv_paper_time, 12);
        VIEWS_WITH_IDS.put(R.id.tv_question_time, 13);
        VIEWS_WITH_IDS.put(R.id.tv_more, 14);
        VIEWS_WITH_IDS.put(R.id.tv_avg_score_rate, 15);
        VIEWS_WITH_IDS.put(R.id.hsv_level, 16);
        VIEWS_WITH_IDS.put(R.id.ll_level_list, 17);
        VIEWS_WITH_IDS.put(R.id.tv_no_good_performance_tip, 18);
        VIEWS_WITH_IDS.put(R.id.hsv_good_performance, 19);
        VIEWS_WITH_IDS.put(R.id.ll_good_performance, 20);
        VIEWS_WITH_IDS.put(R.id.tab, 21);
        VIEWS_WITH_IDS.put(R.id.realtabcontent, 22);
        VIEWS_WITH_IDS.put(R.id.tv_no_data_tip, 23);
        VIEWS_WITH_IDS.put(R.id.rv_stu, 24);
        VIEWS_WITH_IDS.put(R.id.ll_recent_complete, 25);
        VIEWS_WITH_IDS.put(R.id.tv_no_recent_tip, 26);
    }

    // views
    @NonNull
    private final LinearLayout rootContainer;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     * The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ClassReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus slots 1 to 26 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClassReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 19 (hsv_good_performance) comes first and slot 16 (hsv_level) second. Adding a view
        // therefore means changing the table, the array size and this list together.
        super(bindingComponent, root, 0
                , (android.widget.HorizontalScrollView) bindings[19]
                , (android.widget.HorizontalScrollView) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.widget.TabLinearLayout) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
        );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root container now that mapping is finished.
        // setRootTag then records this binding on root.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings gets
        // scheduled during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending, and 0x1 is the value invalidateAll
            // uses.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The runtime keeps at most one rebind pending, so repeated
        // invalidations collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set from another thread is seen here.
            if (mDirtyFlags != 0) {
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
        // The constructor declared 0 local fields, so there are no observables whose change could
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports. No view is
            // written here.
            mDirtyFlags = 0;
        }
    }
}
