/*
 * Concrete binding for a question row layout, extending AdapterSmartQuestionItemBinding. The
 * public constructor has mapBindings fill eleven slots: slot 0 and the ten views listed by id. The
 * private constructor passes them to the superclass in its parameter order, with slot 0 as a
 * LinearLayout. All binding state is one dirty flag word that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears. No variables or observed fields are bound,
 * so no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import androidx.databinding.DataBindingComponent;

public class QuestionCountBinding extends AdapterSmartQuestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 10; slot 0 is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_type, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.easy_total_count, 3);
        sViewsWithIds.put(R.id.easy_count, 4);
        sViewsWithIds.put(R.id.geneal, 5);
        sViewsWithIds.put(R.id.general_total_count, 6);
        sViewsWithIds.put(R.id.geneal_count, 7);
        sViewsWithIds.put(R.id.hard_total_count, 8);
        sViewsWithIds.put(R.id.hard_count, 9);
        sViewsWithIds.put(R.id.score, 10);
    }

    public QuestionCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 11 is slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuestionCountBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass order is not slot order. delete from slot 2 comes first as an ImageView
        // and easy_count from slot 4 comes second as an EditText. Slot 0 comes ninth as the
        // LinearLayout, and score from slot 10 comes last as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[10]
            );
        // Clears the tag on the superclass's actionBar view before setRootTag ties root to this
        // binding.
        this.actionBar.setTag(null);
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
            // Only resets the flags, because no view value is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
