/*
 * Concrete binding for the rank item layout that fills the fields declared by
 * ResultStaticInnerBinding. mapBindings walks the view tree once into 7 slots: the root
 * LinearLayout at 0 and six mapped views at 1 to 6, which the private constructor casts and passes
 * upward. Nothing is bound by expression, so the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class RankItemBinding extends ResultStaticInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.no, 3);
        sViewsWithIds.put(R.id.score, 4);
        sViewsWithIds.put(R.id.rightRate, 5);
        sViewsWithIds.put(R.id.go_tip, 6);
    }

    public RankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus six IDs; a new ID added to the table needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass as contentLayout, so this class keeps no root
        // field of its own. Slot 6 (go_tip) comes first because the order follows the superclass
        // parameters, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's layout tag through that superclass field before setRootTag stores this
        // binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit named in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // There are no expressions to evaluate, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
