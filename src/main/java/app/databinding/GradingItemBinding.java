/*
 * Concrete binding for a grading row: a LinearLayout root and six TextViews, found by id and
 * passed to the GradingDetailSingleItemBinding constructor. It binds no variables. The only state
 * is mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 * The constructor must run invalidateAll last, after the views and the root tag are in place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class GradingItemBinding extends GradingDetailSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is keyed by id, so the order of the put calls does not matter; the six ids take
        // slots 1 to 6 and the root takes slot 0, so mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grading_time, 4);
        sViewsWithIds.put(R.id.operate, 6);
        sViewsWithIds.put(R.id.question_type, 2);
        sViewsWithIds.put(R.id.score, 5);
        sViewsWithIds.put(R.id.serial_no, 1);
        sViewsWithIds.put(R.id.state, 3);
    }

    public GradingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GradingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: grading_time (slot 4) comes first and the root
        // (slot 0) second. Six of the casts are to TextView, so reordering them still compiles but
        // binds the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // contentLayout is an inherited field filled by the superclass constructor, so it is
        // already set when its tag is cleared here.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes after setRootTag, so the rebind it requests runs on a fully tagged
        // view.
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
