/*
 * Concrete binding for a repair request form whose RelativeLayout root holds name and type text
 * views, site and reason inputs, a file row with an add image and a recycler, and a submit view.
 * The constructor maps these by id into nine slots, hands eight to the ActivityAddRepairBinding
 * constructor and keeps the root itself. The dirty flag then tracks pending rebinds, and no view
 * values are written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class RepairFormBinding extends ActivityAddRepairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_repair_name, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_repair_type, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.et_site, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_file, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.add_file, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.recycler_file, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.et_repair_reason, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.submit, 8);
    }

    public RepairFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RepairFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the casts, the superclass receives add_file (5), et_repair_reason (7),
        // et_site (3), ll_file (4), recycler_file (6), submit (8), tv_repair_name (1) and
        // tv_repair_type (2). If an index in the static block changes without its cast changing
        // here, a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag has served mapBindings and is cleared before setRootTag stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
