/*
 * Concrete binding for a list row layout, extending ExamListItemBinding. The public constructor
 * has mapBindings fill ten slots: slot 0 and the nine views listed by id. The private constructor
 * passes them to the superclass in its parameter order, with slot 0 as a LinearLayout. All binding
 * state is one dirty flag word that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears. No variables or observed fields are bound, so no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import androidx.databinding.DataBindingComponent;

public class HomeworkItemBinding extends ExamListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 to 9; slot 0 is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayTime, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 2);
        sViewsWithIds.put(R.id.subjectName, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 5);
        sViewsWithIds.put(R.id.subject, 6);
        sViewsWithIds.put(R.id.class_name, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.correct, 9);
    }

    public HomeworkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 10 is slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeworkItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters. class_name from slot 7 comes
        // first, slot 0 comes fifth as the LinearLayout, and title from slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the superclass's examContainer view before setRootTag ties root to
        // this binding.
        this.examContainer.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it lowers the flags from all ones to 1 and
        // schedules the first rebind.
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
        // Returns true for any id and stores nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
