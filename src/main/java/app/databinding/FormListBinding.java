/*
 * Data binding for a layout with a refresh container at its root and three FormListView children,
 * with no binding expressions. It only maps the views into the superclass's fields. The dirty flag
 * set by invalidateAll is simply cleared by executeBindings, and no variables or observed fields
 * exist to set it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public class FormListBinding extends JobAllAnalysisFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // form1 to form3 take slots 1 to 3 of the 4-slot bindings array; slot 0 is the tagged root
        // refresh layout.
        sViewsWithIds.put(R.id.form1, 1);
        sViewsWithIds.put(R.id.form2, 2);
        sViewsWithIds.put(R.id.form3, 3);
    }

    // Full data flag for all binding expressions.
    private long mDirtyFlags = -1L;

    public FormListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormListView) bindings[1]
            , (FormListView) bindings[2]
            , (FormListView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            );
        // Only the root carried a binding tag, so only its tag is cleared before the root is
        // linked to this binding.
        this.refreshLayout.setTag(null);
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
        // There are no variables to store; every id returns true and the value is ignored.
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
