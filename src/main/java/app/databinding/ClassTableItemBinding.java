/*
 * Binds the class table item layout to the two fields of StudentMarkFragmentBinding and tracks
 * whether a rebind is pending. mapBindings fills three slots, the root FrameLayout plus two ids,
 * and the constructor hands slots 2 and 1 to the superclass in that order. Binding work is only a
 * flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ClassTableItemBinding extends StudentMarkFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_class, 1);
        sViewsWithIds.put(R.id.smart_table, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    // status bits
    private long pendingFlags = -1L;

    public ClassTableItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0, tv_class at 1 and smart_table at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClassTableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SmartTable in slot 2 is passed before the TextView in slot 1, matching the
        // superclass constructor order.
        super(bindingComponent, root, 0, (com.bin.david.form.core.SmartTable) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
            if (pendingFlags != 0) {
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
            pendingFlags = 0;
        }
    }
}
