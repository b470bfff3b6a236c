/*
 * Binds a message item whose layout declares no variables. It finds its six views once through
 * mapBindings and hands them to TeachMessageItemBinding. Its dirty flag only tracks whether a
 * rebind is pending: executeBindings clears it without touching any view, setVariable accepts
 * every id and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.acc369common.R;

public class DateTimeItemBinding extends TeachMessageItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps each id to its slot in the bindings array, and slot 0 is kept for the root
        // LinearLayout that becomes messageContainer. The ids come from both the common library's
        // R class and the app's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_red_point, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.rl_datetime, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(R.id.tv_datetime, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_content, 5);
    }

    public DateTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DateTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (RelativeLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // The -1 marks every bit dirty until invalidateAll narrows the flag to 1 and requests the
        // first rebind.
        this.mDirtyFlags = -1;
        this.messageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
