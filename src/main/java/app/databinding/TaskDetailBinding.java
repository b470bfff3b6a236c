/*
 * Concrete data binding extending AiTaskDetailBinding that declares no expressions. The
 * constructor runs mapBindings once over the tree, hands sixteen views to the parent constructor,
 * keeps the root LinearLayout privately as mboundView0, tags the root with this binding and marks
 * it dirty. The dirty-flag overrides only record whether a rebind is pending, and executeBindings
 * clears the flag without setting any view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.widget.MyNestedScrollView;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class TaskDetailBinding extends AiTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child ids take slots 1 to 16 and slot 0 is the root, giving the 17 passed to mapBindings
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_topbar, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        // Fully qualified, but it is the same R class as the import.
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 3);
        sViewsWithIds.put(R.id.tv_task_require, 4);
        sViewsWithIds.put(R.id.rl_layout, 5);
        sViewsWithIds.put(R.id.myScrollView, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.subjectName, 8);
        sViewsWithIds.put(R.id.period, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.teacherName, 11);
        sViewsWithIds.put(R.id.endTime, 12);
        sViewsWithIds.put(R.id.chapterName, 13);
        sViewsWithIds.put(R.id.rl_tab, 14);
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.realtabcontent, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public TaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[13] is chapterName, passed first as an ExpandableTextView, and bindings[16] is
        // realtabcontent, passed as a FrameLayout.
        super(bindingComponent, root, 0
            , (ExpandableTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (MyNestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (TabLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The root is not a parent parameter, so it is taken from slot 0 here. Clearing its tag
        // after mapping and then calling setRootTag leaves this binding stored on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same monitor as hasPendingBindings and executeBindings, so each of them
        // sees the latest flag value.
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
}
