/*
 * Concrete data binding for one leave-statistics row: a LinearLayout container with name, time,
 * count and notcount texts. The static viewIdMap gives each id a slot, mapBindings fills a 5-slot
 * array, and the private constructor hands the cast slots to the superclass. There are no
 * variables, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class LeaveStatisticsItemBindingImpl extends LeaveStatisticsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name, 1);
        // Same R class as the import, only written fully qualified; time takes slot 2.
        viewIdMap.put(com.zaltano.smartscool.k12_teacher.R.id.time, 2);
        viewIdMap.put(R.id.count, 3);
        viewIdMap.put(R.id.notcount, 4);
    }

    /**
     * All bits set, so the binding is dirty from creation; invalidateAll in the constructor resets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public LeaveStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots means the root container at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private LeaveStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes count, container, name, notcount, time, which maps to bindings[3],
        // [0], [1], [4], [2]. Changing viewIdMap requires matching these indexes.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // Removes the mapping tag from the root; setRootTag then attaches this binding to it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Any variable id is accepted without storing anything, because the layout declares none.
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
            // Nothing is bound, so executing only marks the row clean until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
