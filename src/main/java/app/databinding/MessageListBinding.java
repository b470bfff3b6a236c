/*
 * Concrete binding for a layout whose LinearLayout root holds a single RecyclerView, handed to
 * GradingDetailFragmentBinding. No variables exist, so the dirty flag only marks that the binding
 * pass has not yet run, and executeBindings simply clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class MessageListBinding extends GradingDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler takes slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_recycler_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, for the root and the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Kept here because the parent constructor only receives the recycler.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings reports true until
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced in the constructor by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
