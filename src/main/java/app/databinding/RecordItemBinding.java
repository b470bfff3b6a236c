/*
 * Concrete binding for a record row: a LinearLayout root and four TextViews, mapped by id and
 * handed to the AdapterStudentCheckItemEBinding constructor. It binds no variables. Its only state
 * is mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 * The constructor sets the root tag before it calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class RecordItemBinding extends AdapterStudentCheckItemEBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so mapBindings is sized 5. tv_time's id comes from the
        // com.zaltano.acc369common R class, not this module's.
        sViewsWithIds.put(R.id.tv_check, 3);
        // The keys are view ids, so the order of the put calls has no effect; only the slot
        // numbers 1 to 4 matter.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_state, 4);
    }

    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the view tree under root, and the private
        // constructor then reads it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order root, tv_check (3), tv_name (1), tv_state (4), tv_time (2).
        // Four of them are TextViews, so a misordered list still compiles but binds the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is an inherited field filled from slot 0 by the superclass constructor, so it
        // is non-null by the time its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; executeBindings later only resets the flag to
        // 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
