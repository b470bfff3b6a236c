/*
 * Binds a layout holding a refresh layout, a class label and a form list: it finds the views once,
 * hands them to the JobAllByStudentBinding base, and keeps only a dirty flag, since no variables
 * or observable fields are bound. Construction marks the binding dirty and requests a rebind, and
 * executeBindings then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public class ClassFormBinding extends JobAllByStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is reserved for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_class, 1);
        viewsWithIds.put(R.id.form_listview, 2);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the start.
     */
    private long dirtyFlags = -1;

    public ClassFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root in slot 0 plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ClassFormBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormListView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find this view, then setRootTag attaches
        // this binding to root so it can be looked up from the view later.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

}
