/*
 * Concrete binding for the homework list layout. A static table maps twelve view ids to slots 1 to
 * 12, mapBindings fills a thirteen-slot array with the root LinearLayout in slot 0, and the
 * private constructor casts each slot into the typed fields of ActivityHomeworkListLayoutBinding.
 * No variables or observed fields are bound. The dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only sets and clears a flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeworkListLayoutBindingImpl extends ActivityHomeworkListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a position in the array mapBindings returns. Slot 0 belongs to the root,
        // so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_left, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ai_entrance, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.more, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.classId_layout, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.classId, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.proride_layout, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.proride, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.select_layout, 8);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.select, 9);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 10);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.smartLayout, 11);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.recycler, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeworkListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass's parameter
        // order, not slot order; for example, slot 2 (ai_entrance) goes first as an ImageView and
        // slot 1 (iv_left) goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.widget.MultipleStatusRecycleRecylerview2) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view, so
        // later lookups of that view return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
