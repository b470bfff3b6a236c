/*
 * Fills the text views of a job score item layout into its parent binding's fields. mapBindings
 * scans the root into 9 slots: slot 0 is the root LinearLayout and slots 1 to 8 come from the id
 * table. Nothing is bound from data. The constructor's invalidateAll marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class JobScoreItemBinding extends PublishJobFreeDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_job_name, 1);
        viewsWithIds.put(R.id.tv_class_name, 2);
        // This id comes from a different R class than the other entries.
        viewsWithIds.put(com.zaltano.acc369common.R.id.tv_teacher_name, 3);
        viewsWithIds.put(R.id.tv_time1, 4);
        viewsWithIds.put(R.id.tv_time2, 5);
        viewsWithIds.put(R.id.tv_score, 6);
        viewsWithIds.put(R.id.tv_subject, 7);
        viewsWithIds.put(R.id.tv_remarks, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JobScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private JobScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. tv_class_name in
        // bindings[2] comes first and tv_job_name in bindings[1] second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is kept here; the other eight views go to the parent constructor.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending pass, and executeBindings later resets mDirtyFlags
        // to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
