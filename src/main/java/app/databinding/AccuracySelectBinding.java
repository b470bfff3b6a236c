/*
 * Binds a layout rooted in a FrameLayout to the six child views the parent binding class exposes,
 * and declares no data variables. The static viewIdMap tells mapBindings which array slot each
 * view id fills, and the private constructor casts those slots into the superclass arguments and
 * tags the root. mDirtyFlags is set by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings reports true from construction until the first rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public  class AccuracySelectBinding extends FragmentAllBookJobDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_accuracy, 6);
        viewIdMap.put(R.id.tv_charpter_name, 2);
        viewIdMap.put(R.id.ll_select, 3);
        viewIdMap.put(R.id.smartLayout, 4);
        viewIdMap.put(R.id.recycler, 5);
        viewIdMap.put(R.id.tv_original, 1);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public AccuracySelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, the root plus six mapped ids, and it has to grow with any id added
        // to viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private AccuracySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind of
        // the same view can find the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks work as pending, and requestRebind schedules
                // executeBindings, which sets it back to 0; the lock keeps both writes consistent
                // across threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
