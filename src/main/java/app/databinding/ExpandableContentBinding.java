/*
 * Concrete binding for a detail screen with a back icon, a title, expandable rows and a recycler,
 * built on BeikebaoDetailBinding. The public constructor has mapBindings collect 13 views: slot 0
 * is the root and slots 1 to 12 are the ids listed in sViewsWithIds. The private constructor then
 * passes those views to the superclass by index. The layout has no variables, so executeBindings
 * only clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ExpandableContentBinding extends BeikebaoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.expand maps to 11,
     * and bindings[11] is passed second, as a TextView, right after the back ImageView at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 2);
        sViewsWithIds.put(R.id.t1, 3);
        sViewsWithIds.put(R.id.ll_expand, 4);
        sViewsWithIds.put(R.id.l2, 5);
        sViewsWithIds.put(R.id.t2, 6);
        sViewsWithIds.put(R.id.l3, 7);
        sViewsWithIds.put(R.id.t3, 8);
        sViewsWithIds.put(R.id.l4, 9);
        sViewsWithIds.put(R.id.t4, 10);
        sViewsWithIds.put(R.id.expand, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ExpandableContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExpandableContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then links root to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks the binding dirty, and requestRebind schedules
                // executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
