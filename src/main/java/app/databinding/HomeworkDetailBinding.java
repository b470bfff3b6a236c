/*
 * Binds the homework detail layout, which has no variables. mapBindings fills an eight-slot array
 * once, and the constructor casts each slot to its widget type and passes it to
 * PublishJobFreePreviewBinding. It keeps the root LinearLayout itself. The dirty flag alone
 * records pending rebinds, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class HomeworkDetailBinding extends PublishJobFreePreviewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The put order fixes each view's slot, and the casts in the private constructor must use
        // the same numbers: btn_publish is slot 7 and is cast to Button, and rv_pictures is slot 3
        // and is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_name, 1);
        sViewsWithIds.put(R.id.tv_remarks, 2);
        sViewsWithIds.put(R.id.rv_pictures, 3);
        sViewsWithIds.put(R.id.rv_file, 4);
        sViewsWithIds.put(R.id.answer_pictures, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.btn_publish, 7);
    }

    public HomeworkDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    private HomeworkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so answer_pictures
        // (slot 5) comes first and tv_score (slot 6) comes last.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (Button) bindings[7], (RecyclerView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to find it, and setRootTag then
        // records this binding on the root under the data binding key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
