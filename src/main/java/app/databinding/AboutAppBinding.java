/*
 * Concrete binding for the about screen layout. The public constructor has mapBindings collect
 * seven slots: slot 0 and the six views listed by id. The private constructor passes slots 1 to 6
 * to ActivityAboutBinding in that class's parameter order and keeps slot 0 as the root
 * LinearLayout. All binding state is one dirty flag word: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import androidx.databinding.DataBindingComponent;

public class AboutAppBinding extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is not listed
        // here; the private constructor reads it as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.iv_app_icon, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.ll_version, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AboutAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 7 is the array size, slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutAppBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views then follow the superclass
        // parameter order, not slot order: app_name from slot 3 comes first and ll_phone from slot
        // 6 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout view, which mapBindings has already read, before
        // setRootTag ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it lowers the flags from all ones to 1 and
        // schedules the first rebind.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because no view value is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
