/*
 * Concrete binding that fills the two view fields of ActivityDiscussLayoutBinding with a TabLayout
 * and a ViewPager. A static table puts tablayout in slot 1 and viewpager in slot 2, and
 * mapBindings fills a three-slot array with the root LinearLayout at slot 0. The binding observes
 * nothing and holds no variables, so its dirty flag is set by invalidateAll and cleared by
 * executeBindings with nothing bound in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabViewPagerBinding extends ActivityDiscussLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers are array slots; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tablayout, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Slot 1 becomes the TabLayout and slot 2 the ViewPager.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the requested rebind happens only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the binding pending until executeBindings clears it.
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
            // No expressions exist, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
