/*
 * Binds an inflated list screen to ErrorBookBinding. It maps four id-tagged views into that base
 * class and keeps the root LinearLayout in its own field. mapBindings fills a 5-slot array using
 * the static table, with the root at slot 0. The rebind cycle runs, but executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class RateScoreListBinding extends ErrorBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids map to slots 1 to 4. A new entry needs a slot below the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.sort_count, 1);
        VIEWS_WITH_IDS.put(R.id.rate_score, 2);
        VIEWS_WITH_IDS.put(R.id.smartLayout, 3);
        VIEWS_WITH_IDS.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;
    private long mDirtyFlags = -1L;

    public RateScoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private RateScoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: rate_score (slot 2), the recycler
        // (slot 4), the refresh layout (slot 3), then sort_count (slot 1).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag records this binding on
        // root.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true. executeBindings is what
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state. No view is updated.
            mDirtyFlags = 0;
        }
    }
}
