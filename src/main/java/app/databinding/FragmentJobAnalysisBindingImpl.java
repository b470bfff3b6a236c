/*
 * Concrete data binding for the job-analysis fragment layout. The layout has no variables, so only
 * the view lookup and the dirty-flag bookkeeping do any work. The static viewIdMap assigns each
 * view id a slot, mapBindings fills an array of those slots, and the private constructor casts the
 * slots into the superclass fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags: the first sets it, the second reads it and the third clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public class FragmentJobAnalysisBindingImpl extends FragmentJobAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers index the array from mapBindings. For example, R.id.form_listview is stored
        // at bindings[6], and slot 0 is left for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_right_rate_tip, 1);
        viewIdMap.put(R.id.tv_class_right_rate, 2);
        viewIdMap.put(R.id.tv_average_time, 3);
        viewIdMap.put(R.id.form_knowledge, 4);
        viewIdMap.put(R.id.form_question_type, 5);
        viewIdMap.put(R.id.form_listview, 6);
    }

    /**
     * -1L has every bit set, so the binding counts as dirty before the first pass. The
     * constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentJobAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means the root at index 0 plus the six mapped ids, 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentJobAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The superclass receives bindings[4]
        // (form_knowledge), [6] (form_listview), [5] (form_question_type), [0] (the
        // SmartRefreshLayout root), then [3], [2] and [1] for the three texts.
        super(bindingComponent, root, 0, (FormListView) bindings[4], (FormListView) bindings[6], (FormListView) bindings[5], (SmartRefreshLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the plain tag on the root after mapping. setRootTag then links the root view to
        // this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag updates are made under the lock on this, so hasPendingBindings sees either the
            // dirty or the cleared value.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored and nothing is stored; the result is true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean;
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
