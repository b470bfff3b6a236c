/*
 * Binds the task publishing layout to the fields declared by ReadBookDispatchBinding and tracks
 * whether a rebind is pending. sViewsWithIds gives 16 ids the slots 1 to 16, and mapBindings fills
 * a 17-slot array from the root. The private constructor casts each slot for the superclass and
 * keeps the root LinearLayout in its own field. The layout has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class PublishTaskBinding extends ReadBookDispatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_name, 1);
        sViewsWithIds.put(R.id.group_class_time, 2);
        sViewsWithIds.put(R.id.tv_xxhj, 3);
        sViewsWithIds.put(R.id.class_before, 4);
        sViewsWithIds.put(R.id.class_middle, 5);
        sViewsWithIds.put(R.id.class_after, 6);
        sViewsWithIds.put(R.id.ll_start_time, 7);
        sViewsWithIds.put(R.id.tv_fbsj, 8);
        sViewsWithIds.put(R.id.begin_time, 9);
        sViewsWithIds.put(R.id.ll_end_time, 10);
        sViewsWithIds.put(R.id.end_time, 11);
        sViewsWithIds.put(R.id.dispatch_target, 12);
        sViewsWithIds.put(R.id.tv_target_type, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.rv_classList, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // status bits
    private long pendingFlags = -1L;

    public PublishTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PublishTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 9 (begin_time) goes
        // first, and the three RadioButtons arrive as slots 6, 4 and 5. Because they share a type,
        // a wrong index still compiles.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[9], (android.widget.RadioButton) bindings[6], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[5], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[11], (android.widget.RadioGroup) bindings[2], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[15], (android.widget.Button) bindings[16], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Schedules executeBindings instead of running it now.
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
            // Nothing to bind, so this only resets the flag to 0, which makes hasPendingBindings
            // return false.
            pendingFlags = 0;
        }
    }
}
