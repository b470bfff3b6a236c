/*
 * Concrete binding for a page with a RelativeLayout root that holds a refresh layout, a
 * status-aware recycler and an add button. The constructor maps the views by id into four slots,
 * passes three of them to the BaseRefreshActivityBotButtonBinding constructor and keeps the root
 * in its own field. The dirty-flag methods only record whether a rebind is due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class RecyclerPageBinding extends BaseRefreshActivityBotButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes must match the casts in the private constructor: smartLayout 1, recycler
        // 2, btn_add 3, and index 0 is the root.
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.smartLayout, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.recycler, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.btn_add, 3);
    }

    public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in button, recycler, refresh-layout order, so the array
        // is read as 3, 2, 1 rather than in index order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts, including the initial -1.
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
            // Only resets the flag; no view values are written here.
            mDirtyFlags = 0;
        }
    }
}
