/*
 * Fills its abstract base with two sort buttons, two lists and two counts, and holds no variables.
 * sViewsWithIds gives each of the six view ids a slot. mapBindings collects the views into a
 * seven-slot array whose slot 0 is the root LinearLayout. After construction the dirty flag stays
 * at 1 until executeBindings clears it, and that method updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class SubmitListBinding extends AnswerDetailItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public SubmitListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SubmitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in the base's parameter order, not in table order. For example,
        // bt_sort_comment maps to 3 and goes first, before bt_sort_time at 2. Changing either
        // order would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already used the root's plain tag, so it is cleared. setRootTag then
        // ties this binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Starts from the -1 set above and leaves flag 1 with a rebind requested, so
        // hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitCount, 1);
        sViewsWithIds.put(R.id.bt_sort_time, 2);
        sViewsWithIds.put(R.id.bt_sort_comment, 3);
        sViewsWithIds.put(R.id.recycler_sumbit, 4);
        sViewsWithIds.put(R.id.unSubmitCount, 5);
        // Unsubmitted count and list take the last two slots, 5 and 6.
        sViewsWithIds.put(R.id.recycler_unSumbit, 6);
    }
}
