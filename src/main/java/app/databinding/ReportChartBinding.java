/*
 * Binds an inflated report chart tree to JobOverviewBinding. It maps eleven id-tagged views into
 * that base class and keeps the root NestedScrollView in its own field. The static table gives
 * each id its slot in the array mapBindings fills, and slot 0 is the root. invalidateAll and
 * executeBindings only toggle a dirty flag, so the charts and radio groups are filled by code
 * using the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ReportChartBinding extends JobOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each id gets a unique slot from 1 to 11. Slot 0 is reserved for the root, and every slot
     * must stay below the 12 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.form_listview, 1);
        VIEWS_WITH_IDS.put(R.id.rg_accuracy, 2);
        VIEWS_WITH_IDS.put(R.id.rbtn_accuracy_histogram, 3);
        VIEWS_WITH_IDS.put(R.id.rbtn_accuracy_form, 4);
        VIEWS_WITH_IDS.put(R.id.bar1, 5);
        VIEWS_WITH_IDS.put(R.id.form_rate, 6);
        VIEWS_WITH_IDS.put(R.id.rg_finish_time, 7);
        VIEWS_WITH_IDS.put(R.id.rbtn_finish_time_histogram, 8);
        VIEWS_WITH_IDS.put(R.id.rbtn_finish_time_form, 9);
        VIEWS_WITH_IDS.put(R.id.bar2, 10);
        VIEWS_WITH_IDS.put(R.id.form_time, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    private long mDirtyFlags = -1L;

    public ReportChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReportChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: the two bar views (slots 5 and
        // 10), the three form lists (1, 6, 11), the radio buttons (4, 3, 9, 8), then the radio
        // groups (2, 7). A mismatch between the table and a cast throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (com.widget.AiVerticalBarView) bindings[5]
                , (com.widget.AiVerticalBarView) bindings[10]
                , (com.widget.FormListView) bindings[1]
                , (com.widget.FormListView) bindings[6]
                , (com.widget.FormListView) bindings[11]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioGroup) bindings[7]
        );
        // The layout's root must be a NestedScrollView, or this cast fails.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Requests the first rebind during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state. Nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
