/*
 * Binds a paged screen with an index label and three check boxes, passing them into the
 * ActivitySubmitErrorCheckBinding fields and keeping the root LinearLayout here. No variables are
 * bound, so the dirty flag only records whether a pass is pending. It is set in the constructor
 * through invalidateAll and cleared by executeBindings. The flag field is declared at the end of
 * the class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

public class PageSwitchBinding extends ActivitySubmitErrorCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.tv_index, 2);
        sViewsWithIds.put(R.id.cb1, 3);
        sViewsWithIds.put(R.id.cb2, 4);
        sViewsWithIds.put(R.id.cb3, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PageSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is inherited from ViewDataBinding. Six slots are used: the root at 0 and the
        // ids above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so the check boxes at 3 to 5 come
        // before the label at 2 and the pager at 1.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (TextView) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set, but that initializer runs before this
                // constructor body. The call from the constructor therefore leaves exactly 0x1.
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
        // Stores nothing and reports true for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings becomes false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
