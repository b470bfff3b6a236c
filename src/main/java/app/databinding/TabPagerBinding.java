/*
 * Fills its abstract base with the views of a bar that has a tabbed pager: a left and a right
 * group, each made of a LinearLayout, an ImageView and a TextView, plus a TabLayout and a
 * NoScrollViewPager. Each view id in the static table gets a slot. mapBindings fills a nine-slot
 * array with the root at 0, and the constructor passes slots 1 to 8 to the base. No variables are
 * held. The dirty flag is set at construction and cleared by executeBindings, which updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class TabPagerBinding extends InteractAskActivityBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's order: both images, both groups, the tabs, both texts,
        // then the pager. For example, R.id.tabLayout maps to 4, so bindings[4] is cast to
        // TabLayout. The casts must stay in step with the table.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (TabLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (NoScrollViewPager) bindings[8]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets flag 1 and requests a rebind, so the binding counts as pending until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The left group's layout, image and text take slots 1 to 3, and the right group's take
        // slots 5 to 7.
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_right, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
}
