/*
 * A concrete binding for a layout whose root is a FrameLayout with two views that carry ids,
 * ll_activity_container and ll_pen_content. Those two views go to the
 * BluetoothConnectLayoutBinding constructor as a LinearLayout and a RelativeLayout. It holds no
 * variables: executeBindings only clears the dirty flags, so its only state is whether a rebind is
 * pending, guarded by synchronizing on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

public class PenContentBinding extends BluetoothConnectLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 holds the root,
        // which is why the array is sized at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_activity_container, 1);
        sViewsWithIds.put(R.id.ll_pen_content, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public PenContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PenContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root FrameLayout's tag is cleared before setRootTag tags the view that was passed
        // in.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its initial all-ones value to 0x1 and asks for a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read from or written to the views here. Zeroing the flag only makes
            // hasPendingBindings return false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
