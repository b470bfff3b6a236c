/*
 * Binds a repair list row that carries no bound variables. The constructor finds the row's views
 * by id in one pass, hands them to RepairListItemBinding, tags the root and marks one pending
 * rebind. executeBindings only clears the flag, so no view content is ever set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class RepairItemBinding extends RepairListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array built by mapBindings. Slot 0 is the root, which
        // is why the array size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_creat_time, 2);
        sViewsWithIds.put(R.id.tv_repair_state, 3);
        sViewsWithIds.put(R.id.tv_repair_type, 4);
        sViewsWithIds.put(R.id.site, 5);
        sViewsWithIds.put(R.id.tv_dd, 6);
        sViewsWithIds.put(R.id.tv_repair_site, 7);
        sViewsWithIds.put(R.id.tv_repair_period, 8);
        sViewsWithIds.put(R.id.btn_allot, 9);
    }

    private long mDirtyFlags = -1L;
    public RepairItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RepairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the ConstraintLayout argument. The nine id-mapped views
        // follow it in the parent's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // rootLayout is not declared in this class, so it is an inherited field. Its tag is
        // cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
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

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so clearing the flag is the entire step.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
