/*
 * Binds a layout whose root LinearLayout holds four id-tagged TextViews: name, time, work and
 * status. The static table maps each id to a slot in the array that mapBindings fills from the
 * root. The constructor hands slots 1 to 4 to the superclass and keeps slot 0 as the root. A
 * single dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class StatusItemBindingImpl extends AdapterErrorRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.time, 2);
        sViewsWithIds.put(R.id.work, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 0 for the root plus one for each of the four entries of
        // sViewsWithIds. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the slots above: 1 is R.id.name, 2 com.zaltano.smartscool.k12_teacher.R.id.time, 3 R.id.work, 4
        // R.id.status. All are TextViews, so a wrong index still compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Always returns false, because the constructor passes 0 local observable fields to the
        // superclass and there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view, so a rebind only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
