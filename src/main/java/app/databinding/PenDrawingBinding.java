/*
 * Binds a screen with a refreshable recycler list and a pen area holding a DrawView, passing those
 * views into the ActivityResultStaticLayoutBinding fields. The root FrameLayout is kept here. No
 * variables are bound. The constructor sets the single dirty bit and requests a rebind, and
 * executeBindings clears it without touching any view. The flag field is declared at the end of
 * the class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.smartscool.k12_teacher.R;

public class PenDrawingBinding extends ActivityResultStaticLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.ll_pen_content, 3);
        // There are five slots: the root at index 0, and indices 1 to 4 from these ids.
        sViewsWithIds.put(R.id.draw_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PenDrawingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PenDrawingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, which is the reverse of the index
        // order here: draw_view at 4 comes first and smartLayout at 1 comes last.
        super(bindingComponent, root, 0
            , (DrawView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (MultipleStatusRecycleRecylerview) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so a later
        // bind of the view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer of mDirtyFlags runs before the constructor body, so
                // calling this from the constructor leaves the value at 0x1.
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
        // No variables exist to set, and the result is true for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
