/*
 * Concrete binding for a list item whose root is a FrameLayout holding one text view with the id
 * name. The constructor maps the views once, hands them to the AdapterStudentListItemBinding
 * constructor and marks the binding dirty. The dirty-flag methods then track whether a rebind is
 * pending, while executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class NameItemBinding extends AdapterStudentListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a new binding counts as having pending bindings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is where mapBindings puts the name view; slot 0 holds the root.
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.name, 1);
    }

    public NameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.container.setTag(null);
        // mapBindings has already read the root's tag, so the container tag is cleared first and
        // setRootTag then records this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's monitor, like every other access to mDirtyFlags.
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
            // Only resets the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
