/*
 * Data binding for a search screen whose root LinearLayout holds a back icon, a text input, a
 * delete icon, a refresh container and a multi-status RecyclerView. It has no variables and no
 * binding expressions. Once the views are mapped into the superclass fields, the only state left
 * is a dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public class SearchActivityBinding extends SearchRepairListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each listed id gets a fixed slot, 1 to 5, in the 6-slot bindings array; slot 0 is the
        // tagged root.
        sViewsWithIds.put(R.id.iv_search_back, 1);
        sViewsWithIds.put(R.id.edit_input, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.smartLayout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Full data flag for all binding expressions.
    private long mDirtyFlags = -1L;

    public SearchActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (MultipleStatusRecycleRecylerview) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        // Only the root had a binding tag, so clearing it and calling setRootTag attaches this
        // binding to the root. invalidateAll sets flag 0x1, which keeps hasPendingBindings true
        // until the first executeBindings.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }

}
