/*
 * Connects an inflated annotation screen to the view fields of its parent binding class.
 * mapBindings walks the root once and fills a 14-slot array. Slots 3 to 13 come from the id table
 * below, while slots 0 to 2 are the root layout, a drag layout and the root of an included input
 * layout. The private constructor hands those slots to the parent in the parent's parameter order.
 * It then starts a rebind that only clears the dirty flag, because no variables or observable
 * fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.databinding.ViewPaperAnnotationInput2Binding;
import com.zaltano.smartscool.k12_teacher.R;

public class HomeworkAnnotationBinding extends FileJobAnnotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array mapBindings returns. For example, tv_subject
        // lands in bindings[3] and becomes the parent's ninth constructor argument.
        viewsWithIds.put(R.id.tv_subject, 3);
        viewsWithIds.put(R.id.tv_job_name, 4);
        viewsWithIds.put(R.id.tv_state, 5);
        viewsWithIds.put(com.zaltano.acc369common.R.id.tv_teacher_name, 6);
        viewsWithIds.put(R.id.tv_start_time, 7);
        viewsWithIds.put(R.id.tv_end_time, 8);
        viewsWithIds.put(R.id.tv_remarks, 9);
        viewsWithIds.put(R.id.et_remarks, 10);
        viewsWithIds.put(R.id.tv_answer_set, 11);
        viewsWithIds.put(R.id.rv_pictures_student, 12);
        viewsWithIds.put(R.id.view_record, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zaltano.framework.view.customview.DragLinearLayout mboundView1;
    @Nullable
    private final ViewPaperAnnotationInput2Binding mboundView2;

    public HomeworkAnnotationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index, 13, which is used for view_record.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private HomeworkAnnotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types, and the argument order must match the
        // parent constructor. The leading 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.view.MP3RecordView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zaltano.framework.view.customview.DragLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included layout's root may be absent from the tree, so its binding is created only
        // when slot 2 holds a view; otherwise it stays null.
        this.mboundView2 = bindings[2] != null ? ViewPaperAnnotationInput2Binding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flag.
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
