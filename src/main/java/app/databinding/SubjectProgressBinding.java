/*
 * Concrete binding for a subject-progress card with a LinearLayout root, a background image, a
 * progress bar and seven text views. The constructor maps the views into ten slots and passes all
 * of them, root included, to the HomebookItemBinding constructor. The dirty-flag methods track
 * pending rebinds, while executeBindings writes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class SubjectProgressBinding extends HomebookItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg is the only id taken from the com.zaltano.acc369common R class; the others come
        // from this app's R.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.iv_bg, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_title, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.subjectName, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.type, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_chapterSum, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_finishSum, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.progress, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_finishProgress, 8);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_currentChapter, 9);
    }

    public SubjectProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and nine mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SubjectProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass here. The remaining casts follow the superclass's
        // parameter order, not index order; for example, the ProgressBar comes from slot 7
        // (progress) and the last text view from slot 4 (type).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // rootLayout is not declared in this class, so this clears the inherited field's tag after
        // mapBindings has used it.
        this.rootLayout.setTag(null);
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
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only.
            mDirtyFlags = 0;
        }
    }
}
