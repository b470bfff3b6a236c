/*
 * Wraps a score-list layout on a RelativeLayout root that holds a refresh container, a status
 * recycler view, a bottom LinearLayout, a score text view and a button, found through five id
 * mappings. The constructor passes them to the superclass, tags the root and marks the binding
 * dirty; executeBindings later clears the mark and binds nothing.
 */
package app.databinding;

import android.view.View;

import com.zaltano.smartscool.k12_teacher.R;

public class ScoreListBinding extends SetQuestionScoreBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.score, 4);
        sViewsWithIds.put(R.id.next, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public ScoreListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 from the id map. Index 5 (next) is the
        // largest, so 6 is the minimum array length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScoreListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order, which here begins with slot 3 (ll_bottom) and ends with slot
        // 1 (smartLayout).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Any nonzero flag means a rebind is pending; only after executeBindings sets it to 0 does
        // hasPendingBindings return false.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            return true;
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
