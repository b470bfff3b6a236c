/*
 * Concrete data binding for a layout with a LinearLayout root holding two RecyclerViews,
 * rv_build_paper and rv_paper, and it extends FragmentPublishBinding. mapBindings fills a 3-slot
 * array from viewIdMap; the two lists go to the superclass and the root is kept here in
 * mboundView0. The layout has no variables, so binding work reduces to setting and clearing
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class PaperListBinding extends FragmentPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_build_paper, 1);
        viewIdMap.put(R.id.rv_paper, 2);
    }

    /**
     * Holds the root because the superclass constructor only takes the two RecyclerViews. It is
     * the same object as bindings[0].
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding is dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PaperListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private PaperListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is rv_build_paper and bindings[2] is rv_paper, following the order in
        // viewIdMap.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Accepts any variable id and stores nothing.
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
            // No expressions exist, so a pass only resets the flag; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
