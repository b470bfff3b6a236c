/*
 * Binds the tab content layout to the fields of BaseTabContentBinding and tracks a pending-rebind
 * flag. mapBindings fills four slots, the root LinearLayout plus three ids. The private
 * constructor passes slots 1, 3 and 2 to the superclass and keeps the root locally. The layout has
 * no variables, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class TabContentBinding extends BaseTabContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.realtabcontent, 1);
        sViewsWithIds.put(R.id.tabhost, 2);
        sViewsWithIds.put(R.id.tabcontent, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // status bits
    private long pendingFlags = -1L;

    public TabContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes second and slot 2 (the FragmentTabHost) comes last, matching the superclass
        // parameter order. The two FrameLayouts share a type, so swapping them would still
        // compile.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.FrameLayout) bindings[3], (com.zaltano.framework.view.widget.FragmentTabHost) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
