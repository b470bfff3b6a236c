/*
 * Data binding for a list item whose root LinearLayout holds five TextViews for state, title,
 * question count, marked count and unmarked count. It has no variables or observed fields. It only
 * hands the mapped views to the superclass and keeps a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class StatisticsItemBinding extends PtPaperListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 5 of the 6-slot bindings array, after the root at slot 0. The
        // constructor passes them to the superclass in the order 4, 1, 2, 3, 5.
        sViewsWithIds.put(R.id.state, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 2);
        sViewsWithIds.put(R.id.tv_question_count, 3);
        sViewsWithIds.put(R.id.mark_count, 4);
        sViewsWithIds.put(R.id.un_mark_count, 5);
    }

    // Full data flag for all binding expressions.
    private long mDirtyFlags = -1L;

    public StatisticsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatisticsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // container is the root LinearLayout from slot 0 and the only tagged view, so its tag is
        // cleared before the root is linked to this binding.
        this.container.setTag(null);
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
        // No variable is declared, so every id reports true and nothing is stored.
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
