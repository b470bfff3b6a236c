/*
 * Fills its abstract base with four views found by id in a layout whose root is a LinearLayout,
 * and it holds no variables. The static table maps each view id to a slot. mapBindings walks the
 * inflated tree into an array with one more slot than the table, and the root takes slot 0. The
 * dirty flag is set when the binding is built, and executeBindings clears it without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.SearchEditText;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class BeikebaoActivityBindingImpl extends BeikebaoActivityBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public BeikebaoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BeikebaoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the static table. For example, R.id.recycler maps to 4, so
        // bindings[4] is cast to the recycler type. The casts must line up with both the table and
        // the base constructor's parameter order.
        super(bindingComponent, root, 0, (View) bindings[1], (MultipleStatusRecycleRecylerview) bindings[4], (SearchEditText) bindings[2], (SmartRefreshLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already read the root's plain tag, so it is cleared here. setRootTag
        // then links this binding to root, so that a later lookup on the view finds it.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Moves the flag from -1 to 1 and asks for a rebind, so hasPendingBindings reports true
        // until the first executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // A view whose id is not in this table gets no slot and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.smartLayout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
}
