/*
 * Concrete binding for a statistics page whose LinearLayout root holds a back row, a refresh
 * layout, a term text view, a SmartTable and a status-aware recycler. The constructor maps these
 * by id into seven slots, hands six to the RepairMasterStatisBinding constructor and keeps the
 * root in its own field. A dirty flag tracks pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class TermTableBinding extends RepairMasterStatisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_back, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.smartLayout, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_zhongwu, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_term, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.smart_table, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.recycler, 6);
    }

    public TermTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TermTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in the order the RepairMasterStatisBinding constructor takes them: ll_back 1,
        // ll_zhongwu 3, recycler 6, smartLayout 2, smart_table 5, tv_term 4. Each index must still
        // match the id put at that index in the static block.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.bin.david.form.core.SmartTable) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed by mapBindings, so it is cleared before setRootTag
        // records this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings on another thread sees a consistent
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports any variable id as set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
