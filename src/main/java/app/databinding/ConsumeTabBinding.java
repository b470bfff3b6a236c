/*
 * Concrete binding that fills the typed fields of ActivityPaperSelectLayoutBinding. A static table
 * maps five view ids to slots 1 to 5, mapBindings fills a six-slot array with the root
 * LinearLayout at slot 0, and the private constructor casts the slots into the superclass's
 * fields. No variables or observed fields are bound. invalidateAll only sets a dirty flag and
 * requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConsumeTabBinding extends ActivityPaperSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers are slots in the mapBindings array. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.horizontal_scollview, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tab, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.smartLayout, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.recycler, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.consume, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConsumeTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order: the consume Button from slot 5 comes
        // first, then the scroll view from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.widget.TabLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit used. Nonzero means hasPendingBindings reports true.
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
            // With nothing to apply, executing a binding only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
