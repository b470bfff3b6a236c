/*
 * Wraps a layout whose root LinearLayout holds three text views, a refresh layout and a list view,
 * and it has no data variables. The constructor collects the tagged views into six slots, hands
 * five of them to the superclass and marks itself dirty. With no expressions to evaluate,
 * executeBindings only clears that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ActivityChapterSelected2BindingImpl extends ActivityChapterSelected2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these five ids take slots 1 to 5 and the constructor asks for 6.
        sViewsWithIds.put(R.id.className, 1);
        sViewsWithIds.put(R.id.classVersion, 2);
        sViewsWithIds.put(R.id.classLevel, 3);
        sViewsWithIds.put(R.id.smartLayout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChapterSelected2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    private ActivityChapterSelected2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 3, 1, 2, 5, then
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, which is -1 as a long, with 1. Both are
                // nonzero, so hasPendingBindings stays true until executeBindings clears the flag.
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

    /**
     * Accepts any id and reports success while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
