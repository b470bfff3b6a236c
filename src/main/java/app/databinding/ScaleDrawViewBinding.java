/*
 * Concrete binding for a layout whose FrameLayout root holds a ScaleLayout, an inner FrameLayout,
 * a CorrectDrawView and a LinearLayout. mapBindings collects the root and the four id-tagged views
 * into five slots. The private constructor casts them for the parent binding and marks everything
 * dirty. No variables or observable fields exist, so the dirty flag is the only state a rebind
 * touches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ScaleDrawViewBinding extends PhotoViewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scale, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.draw_view, 3);
        sViewsWithIds.put(R.id.picture_layout, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;
    public ScaleDrawViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScaleDrawViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in the order CorrectDrawView (slot 3), inner FrameLayout
        // (slot 2), ScaleLayout (slot 1) and LinearLayout (slot 4), which reverses the
        // registration order for the first three.
        super(bindingComponent, root, 0
            , (com.widget.CorrectDrawView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.widget.ScaleLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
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
            this.dirtyFlags = 0;
        }
    }
}
