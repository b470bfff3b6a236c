/*
 * Binds a list item with a name label, a time label and a praise button inside a LinearLayout
 * root, collecting the views once and passing them to the InteractRecordDetailItemBinding base.
 * Only a dirty flag is kept, since onFieldChange reports no observed fields. Construction marks
 * the flag dirty and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class PraiseItemBinding extends InteractRecordDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.useTime, 2);
        viewsWithIds.put(R.id.addPrise, 3);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public PraiseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root in slot 0 plus the three ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock before calling requestRebind, so any pass that call
        // schedules sees pending work.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PraiseItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is kept here because the base constructor takes only the three child views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

}
