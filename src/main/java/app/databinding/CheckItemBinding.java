/*
 * Concrete data binding for a layout whose root is a LinearLayout. The static id table maps four
 * view ids to slots in the bindings array. The public constructor fills that array through
 * mapBindings and hands the typed views to the ResourceDispatchBinding superclass. There are no
 * variables or observed fields, so the dirty-flag cycle only sets and clears a single bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

public class CheckItemBinding extends ResourceDispatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includeBindings = null;
        viewIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: slot 1 becomes the
        // View, 2 and 3 the TextViews, 4 the CheckBox, while slot 0 is the root.
        viewIds.put(R.id.holder_top, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.select_tip, 3);
        // This id comes from com.dalrilor.bpen.R, not from the app's own R.
        viewIds.put(com.zaltano.smartscool.k12_teacher.R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CheckItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeBindings, viewIds));
    }
    private CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag so the framework can tag the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind runs; executeBindings then only clears it, since
        // no expression is bound.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
            // Returns true for any id, although no variable is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
