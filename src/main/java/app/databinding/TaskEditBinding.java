/*
 * Binds the task edit form, which has no bound variables. It maps every id-bearing control of the
 * form to a slot, passes the controls to ClassResourcesDispatchBinding, and keeps its FrameLayout
 * root. With no variables or expressions, the binding's whole life is the dirty flag:
 * invalidateAll sets it during construction and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class TaskEditBinding extends ClassResourcesDispatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 28. Slot 0 is the root, which gives the 29 entries
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_name, 1);
        sViewsWithIds.put(R.id.group_class_time, 2);
        sViewsWithIds.put(R.id.class_before, 3);
        sViewsWithIds.put(R.id.class_middle, 4);
        sViewsWithIds.put(R.id.class_after, 5);
        sViewsWithIds.put(R.id.ll_start_time, 6);
        sViewsWithIds.put(R.id.begin_time, 7);
        sViewsWithIds.put(R.id.ll_end_time, 8);
        sViewsWithIds.put(R.id.end_time, 9);
        sViewsWithIds.put(R.id.published_time_group, 10);
        sViewsWithIds.put(R.id.temp, 11);
        sViewsWithIds.put(R.id.after_finish, 12);
        sViewsWithIds.put(R.id.after_submit, 13);
        sViewsWithIds.put(R.id.published_student_collect, 14);
        sViewsWithIds.put(R.id.student_allow_not, 15);
        sViewsWithIds.put(R.id.student_allow, 16);
        sViewsWithIds.put(R.id.describe_layout, 17);
        sViewsWithIds.put(R.id.describe, 18);
        sViewsWithIds.put(R.id.set_score_layout, 19);
        sViewsWithIds.put(R.id.task_score, 20);
        sViewsWithIds.put(R.id.rb_100, 21);
        sViewsWithIds.put(R.id.rb_120, 22);
        sViewsWithIds.put(R.id.rb_150, 23);
        sViewsWithIds.put(R.id.score, 24);
        sViewsWithIds.put(R.id.dispatch_target, 25);
        sViewsWithIds.put(R.id.tv_target_type, 26);
        sViewsWithIds.put(R.id.rv_classList, 27);
        sViewsWithIds.put(R.id.submit, 28);
    }
    @NonNull
    private final FrameLayout rootFrame;

    private long mDirtyFlags = -1L;
    public TaskEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All slot lookups happen once here, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TaskEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 12 (after_finish) and the last is slot 26 (tv_target_type). Several
        // slots share a type, such as the RadioButton and EditText ones, so a swapped index still
        // compiles but binds the wrong control.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (EditText) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (EditText) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[25]
            , (EditText) bindings[9]
            , (RadioGroup) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RadioGroup) bindings[14]
            , (RadioGroup) bindings[10]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (RecyclerView) bindings[27]
            , (EditText) bindings[24]
            , (LinearLayout) bindings[19]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[15]
            , (Button) bindings[28]
            , (EditText) bindings[1]
            , (RadioGroup) bindings[20]
            , (RadioButton) bindings[11]
            , (TextView) bindings[26]
            );
        // The root occupies slot 0 and is kept here rather than passed to the parent.
        this.rootFrame = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks one pending rebind. Before this call the flags are -1, which also reads as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set. After executeBindings the flags are 0, so it
     * returns false.
     */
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
     * Reports success for every variableId while ignoring the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    /**
     * There is nothing to write to the views, so clearing the flag is the whole step.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
