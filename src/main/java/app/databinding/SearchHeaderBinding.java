/*
 * Binds a layout rooted in a FrameLayout by mapping twelve ids to array slots. The resulting edit
 * field, scroll view, images, layouts, refresh layout, tab bar and text are passed to the
 * FragmentLeaverecordLayoutBinding constructor. The layout declares no variables and no observed
 * fields, so the only state is a single dirty bit that invalidateAll sets, hasPendingBindings
 * reports and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class SearchHeaderBinding extends FragmentLeaverecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 hold the mapped views and slot 0 holds the root, so the array size below
        // is 13.
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.horizontal_scollview, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.smartLayout, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.iv_search_back, 11);
        sViewsWithIds.put(R.id.edit_input, 12);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public SearchHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 13 views, indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: edit_input (slot 12) comes first and
        // tv_left (slot 3) comes last. A mismatched type throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.widget.TabLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Records this binding on the root after the root's tag is cleared.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, because nothing is bound to expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout defines no variables.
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
            // There are no expressions, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
