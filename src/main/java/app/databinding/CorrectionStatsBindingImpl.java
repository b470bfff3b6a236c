/*
 * Builds a data binding for a layout whose root is a SmartRefreshLayout holding sixteen mapped
 * child views: text views, a RadioGroup with five RadioButtons and a FormListView. The constructor
 * maps the tree into seventeen slots and passes every slot, root included, to the superclass
 * constructor, so no root field is kept here. A single dirty-flag word guarded by the instance
 * lock records whether executeBindings still has to run; with no variables or observed fields, a
 * rebind only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class CorrectionStatsBindingImpl extends FragmentJobBystudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 16 in the order they are put; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_class, 1);
        sViewsWithIds.put(R.id.tv_complete_num, 2);
        sViewsWithIds.put(R.id.tv_total_num, 3);
        sViewsWithIds.put(R.id.tv_corrected_num, 4);
        sViewsWithIds.put(R.id.tv_total_num2, 5);
        sViewsWithIds.put(R.id.tv_amended_num, 6);
        sViewsWithIds.put(R.id.tv_right_rate_tip, 7);
        sViewsWithIds.put(R.id.tv_class_right_rate, 8);
        sViewsWithIds.put(R.id.tv_average_time, 9);
        sViewsWithIds.put(R.id.rg_selector, 10);
        sViewsWithIds.put(R.id.rbtn_all, 11);
        sViewsWithIds.put(R.id.rbtn_corrected, 12);
        sViewsWithIds.put(R.id.rbtn_not_corrected, 13);
        sViewsWithIds.put(R.id.rbtn_remended, 14);
        sViewsWithIds.put(R.id.rbtn_not_remended, 15);
        sViewsWithIds.put(R.id.form_listview, 16);
    }

    /**
     * -1 marks every bit dirty; invalidateAll narrows it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public CorrectionStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot 0 plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CorrectionStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is handed over as the SmartRefreshLayout argument; the rest follow the
        // superclass parameter order, so the RadioGroup from slot 10 comes after the five
        // RadioButtons from slots 11 to 15.
        super(bindingComponent, root, 0
            , (com.widget.FormListView) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // refreshLayout is the inherited field that received slot 0, so this clears the root's own
        // tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, leaving hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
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
        // The super call registers zero observed fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
