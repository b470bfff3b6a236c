/*
 * Concrete binding for a layout whose LinearLayout root holds eight id-tagged children: time,
 * join, weekday, type, className, classNo, subjectName and a RecyclerView. The public constructor
 * collects them into a nine-slot array with mapBindings. The private constructor casts the slots,
 * forwards them to the parent binding and marks the binding dirty. No variables or observable
 * fields exist, so executeBindings only clears that flag.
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

public class ClassScheduleItemBinding extends InteractRecordDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the order the ids are registered, and slot 0 is kept for the root,
        // which gives the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.join, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.weekday, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.type, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.className, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.classNo, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.subjectName, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.recycler, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public ClassScheduleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClassScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in an order that differs from the slot numbers,
        // so each argument names its slot explicitly. The first is slot 5 (className), the third
        // is slot 2 (join) and the fourth is slot 8 (the RecyclerView). Renumbering the ids above
        // means updating these indices, otherwise a cast fails or a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then associates root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
