/*
 * Binds a list screen with a search input. mapBindings fills ten slots from the ids below, and the
 * constructor casts slots 1 to 9 to an EditText, two ImageViews, two LinearLayouts, two TextViews,
 * a SmartRefreshLayout and a status-aware recycler list. It passes these to
 * RepairListByStatisBinding and keeps the root FrameLayout from slot 0. The layout has no
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public class SearchListBinding extends RepairListByStatisBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // Each put fixes a view's slot for the constructor's casts: for example, edit_input is
        // slot 9 and must be cast to EditText, and recycler is slot 6 and must be cast to
        // MultipleStatusRecycleRecylerview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.iv_search_back, 8);
        sViewsWithIds.put(R.id.edit_input, 9);
    }

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers the root in slot 0 and the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own parameter order, not slot order, so edit_input
        // (slot 9) is first and tv_title (slot 4) is last.
        super(bindingComponent, root, 0, (EditText) bindings[9], (ImageView) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (MultipleStatusRecycleRecylerview) bindings[6], (SmartRefreshLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Starts with every bit dirty, and invalidateAll below resets the flag to 1 and calls
        // requestRebind so that a first binding pass is queued.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
