/*
 * Concrete binding for a layout whose LinearLayout root holds one id-tagged view, tv_add, which is
 * handed to the parent binding as a TextView. The public constructor resolves the views through
 * mapBindings, and the private one casts them and marks everything dirty. No variables or
 * observable fields are tracked, so a rebind only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class AddButtonItemBinding extends ViewTemplateAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps tv_add to slot 1, while slot 0 holds the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before invalidateAll runs.
     * After that it is 1 while dirty and 0 once executeBindings has run.
     */
    private long dirtyFlags = -1;
    public AddButtonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
