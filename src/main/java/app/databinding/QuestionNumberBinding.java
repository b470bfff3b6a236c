/*
 * Binds a single question-number cell whose layout has no variables. mapBindings fills two slots:
 * the TextView in slot 1 goes to AnswerCardItemBinding, and the root LinearLayout in slot 0 stays
 * here. executeBindings only clears the dirty flag, and setVariable accepts every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_teacher.R;

public class QuestionNumberBinding extends AnswerCardItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_questionNo is the only id-mapped view, since slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.tv_questionNo, 1);
    }

    public QuestionNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root plus tv_questionNo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private QuestionNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the tv_questionNo view mapped in the table above.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // The -1 flags everything dirty, and invalidateAll then narrows the flag to 1 and requests
        // the first rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
