/*
 * Binds a read-statistics layout with no variables. mapBindings fills ten slots, and the
 * constructor casts slots 1 to 9 to a CircleProgressView, a LinearLayout, two RecyclerViews, a
 * TabContentView, a TabLinearLayout and three TextViews, then hands them to FileJobDetailBinding.
 * It keeps the root LinearLayout from slot 0 itself. executeBindings only clears the dirty flag,
 * and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.TabLinearLayout;
import com.zaltano.framework.view.customview.CircleProgressView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.widget.TabContentView;

public class StatisticsTabBinding extends FileJobDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots follow put order from 1, so rvUnRead is 8 and rvRead is 9, and the constructor's
        // casts depend on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleProgressView, 1);
        sViewsWithIds.put(R.id.ll_statistics, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.tv_unread, 4);
        sViewsWithIds.put(R.id.tv_read, 5);
        sViewsWithIds.put(R.id.tabll, 6);
        sViewsWithIds.put(R.id.tab_content, 7);
        sViewsWithIds.put(R.id.rvUnRead, 8);
        sViewsWithIds.put(R.id.rvRead, 9);
    }

    public StatisticsTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root plus the nine ids above.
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

    private StatisticsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: rvRead (9) comes before
        // rvUnRead (8), and tv_read (5) comes before tv_total (3) and tv_unread (4).
        super(bindingComponent, root, 0, (CircleProgressView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[9], (RecyclerView) bindings[8], (TabContentView) bindings[7], (TabLinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag that mapBindings matched, and setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
