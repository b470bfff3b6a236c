/*
 * Binds an item layout with a top view, a bottom view, a name text and a checkbox under a
 * LinearLayout root, with no data variables. The constructor maps the tagged views into five
 * slots, passes them to the superclass and schedules a rebind. Since there are no expressions,
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ItemHolderBinding extends ClassResourceDispatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds.put(R.id.holder_top, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        // This id comes from the com.dalrilor.bpen R class, not the app's own, and must match the id in
        // the layout.
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.checkbox, 3);
        sViewsWithIds.put(R.id.holder_bottom, 4);
    }

    public ItemHolderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private ItemHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, slots 3, 4, 1, 0, then 2. Slot 0 is the
        // root, so the root must be a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1. Any nonzero value keeps
                // hasPendingBindings true until executeBindings sets it to 0.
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
            return variableSet;
    }

    /**
     * No observed fields exist, so no change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
