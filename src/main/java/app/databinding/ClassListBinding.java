/*
 * Binds a list screen layout that has no bound variables. It looks up each id-bearing view once,
 * passes the views to its ExamListBinding parent, and keeps only a dirty flag. Construction maps
 * the views, tags the root and calls invalidateAll, which marks one pending rebind.
 * executeBindings then only clears the flag, because there is nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.smartscool.k12_teacher.R;

public class ClassListBinding extends ExamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1 and the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.ai_entrance, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.classId_layout, 4);
        sViewsWithIds.put(R.id.classId, 5);
        sViewsWithIds.put(R.id.proride_layout, 6);
        sViewsWithIds.put(R.id.proride, 7);
        sViewsWithIds.put(R.id.select_layout, 8);
        sViewsWithIds.put(R.id.select, 9);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 10);
        sViewsWithIds.put(R.id.smartLayout, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ClassListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot n with the view whose id maps to n. For example, R.id.recycler
        // lands in slot 12 and is passed on as the list widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not in slot order. Each
        // cast must match the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (MultipleStatusRecycleRecylerview2) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (SmartRefreshLayout) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's existing tag is cleared before setRootTag stores this binding on the root
        // view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and reports it as set, but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0, which makes hasPendingBindings return false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
