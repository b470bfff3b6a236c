/*
 * Concrete binding for a layout whose root is a LinearLayout holding two RecyclerViews; it finds
 * the views by id and passes them to the AddJobWayBinding constructor. It binds no variables:
 * setVariable, onFieldChange and executeBindings touch no views. Its only state is one dirty-flag
 * word, which invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class BuildPaperBinding extends AddJobWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map gives each view id a slot in the bindings array; slot 0 is the root, so the two
        // lists take slots 1 and 2 and mapBindings is sized 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_build_paper, 1);
        sViewsWithIds.put(R.id.rv_paper, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    public BuildPaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object array by the slots above,
        // and the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BuildPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Casting slot 0 to LinearLayout requires the root of the inflated layout to be a
        // LinearLayout.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on the same view can
        // find it.
        setRootTag(root);
        // The flag is set and a rebind is requested right away; the later executeBindings only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags2 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags2 = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
}
