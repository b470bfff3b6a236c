/*
 * Binds the views of a layout whose root is a LinearLayout to the fields declared by
 * ActivityClassResourcesDispatchTargetBinding, and tracks rebinding through one dirty-flag word.
 * The static table maps 18 view ids to slots 1 to 18. mapBindings fills a 19-slot array with slot
 * 0 for the root, and the private constructor casts each slot to its widget type and hands them to
 * the parent constructor. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings then clears the flag, which is all it does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class DispatchTaskBinding extends ActivityClassResourcesDispatchTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // record maps to 6, and bindings[6] is the slot cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dispatchMode, 1);
        sViewsWithIds.put(R.id.classMode, 2);
        sViewsWithIds.put(R.id.groupMode, 3);
        sViewsWithIds.put(R.id.personMode, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.record, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.group_class_time, 8);
        sViewsWithIds.put(R.id.class_before, 9);
        sViewsWithIds.put(R.id.class_middle, 10);
        sViewsWithIds.put(R.id.class_after, 11);
        sViewsWithIds.put(R.id.task_name, 12);
        sViewsWithIds.put(R.id.begin_time, 13);
        sViewsWithIds.put(R.id.end_time, 14);
        sViewsWithIds.put(R.id.published_time_group, 15);
        sViewsWithIds.put(R.id.after_finish, 16);
        sViewsWithIds.put(R.id.after_submit, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DispatchTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slot 0 for the root plus slots 1 to 18 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DispatchTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        // invalidateAll then schedules the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any nonzero value makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // check never interleaves with a write.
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
