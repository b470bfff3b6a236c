/*
 * Connects a statistics layout to its parent binding's fields. These are five row layouts, the
 * four text views inside them, a name label and a refresh layout. mapBindings scans the root into
 * 12 slots: slot 0 is the root LinearLayout and slots 1 to 11 come from the id table. The
 * constructor passes them on in the parent's order and calls invalidateAll, whose only follow-up
 * in executeBindings is resetting the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ScoreSummaryBinding extends RepairStatisLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_back, 1);
        viewsWithIds.put(R.id.smartLayout, 2);
        viewsWithIds.put(R.id.name, 3);
        // Each row id and its text id take consecutive slots, for example ll_total 4 and tv_total
        // 5, up to ll_warn 10 and tv_warn 11.
        viewsWithIds.put(R.id.ll_total, 4);
        viewsWithIds.put(R.id.tv_total, 5);
        viewsWithIds.put(R.id.ll_repairing, 6);
        viewsWithIds.put(R.id.tv_repairing, 7);
        viewsWithIds.put(R.id.ll_qualified, 8);
        viewsWithIds.put(R.id.tv_qualified, 9);
        viewsWithIds.put(R.id.ll_warn, 10);
        viewsWithIds.put(R.id.tv_warn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScoreSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ScoreSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five LinearLayouts come first, then name, then the refresh layout from bindings[2],
        // then the four texts in the order qualified, repairing, total, warn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is stored here, and its tag is cleared once it has been captured.
        this.mboundView0.setTag(null);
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
        // The read is locked like the writes in invalidateAll and executeBindings, so a flag set
        // on another thread is seen here.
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
    private long mDirtyFlags = -1L;

}
