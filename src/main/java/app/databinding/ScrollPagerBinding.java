/*
 * Binds a paging layout with a horizontal scroll strip. mapBindings finds five views, and the
 * constructor casts slots 1 to 4 to HorizontalScrollView, RecyclerView, ViewPager and ImageView
 * for CorrectExamPaperBinding while keeping the root LinearLayout from slot 0. The layout has no
 * variables, so the dirty flag only records a pending rebind that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

public class ScrollPagerBinding extends CorrectExamPaperBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots run in put order from 1, and view_show_no is slot 3 yet is passed to the parent
        // last, after view_pager in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv, 1);
        sViewsWithIds.put(R.id.rv_no, 2);
        sViewsWithIds.put(R.id.view_show_no, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ScrollPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ScrollPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalScrollView) bindings[1], (RecyclerView) bindings[2], (ViewPager) bindings[4], (ImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's plain tag before setRootTag stores this binding on it under the data
        // binding key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
