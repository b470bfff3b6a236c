package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binds the class list layout. It declares no variables, so only a single dirty flag is kept.
 */
public class ClassListBindingImpl extends ActivityBookSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 must match the casts passed to the super constructor. Slot 0 is the root
        // read into rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.className, 1);
        sViewsWithIds.put(R.id.classVersion, 2);
        sViewsWithIds.put(R.id.classLevel, 3);
        sViewsWithIds.put(R.id.smartLayout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    /**
     * All bits start set so the binding is pending until its first execution.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ClassListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (MultipleStatusRecycleRecylerview) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        // This cast throws ClassCastException if the layout's root stops being a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was only needed to locate the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mark a rebind as needed.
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
        boolean hasVariableBeenSet = true;
        return hasVariableBeenSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
