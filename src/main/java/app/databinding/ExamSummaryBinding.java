/*
 * Concrete data binding extending TaskListItemBinding that declares no variables or expressions.
 * Construction walks the inflated tree once through mapBindings, hands the found views to the
 * parent constructor, tags the root with this binding and schedules a rebind. After that the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings clears the flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ExamSummaryBinding extends TaskListItemBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps each child id to its slot in the bindings array. Slot 0 is kept for the root,
            // so the ids take slots 1 to 13, which gives the 14 passed to mapBindings below.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.dayTime, 1);
            // Fully qualified, but it is the same R class as the import, so line and title resolve
            // like the other ids.
            sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 2);
            sViewsWithIds.put(R.id.subjectName, 3);
            sViewsWithIds.put(R.id.type, 4);
            sViewsWithIds.put(R.id.tv_ai, 5);
            sViewsWithIds.put(R.id.inter_type, 6);
            sViewsWithIds.put(R.id.paperState, 7);
            sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 8);
            sViewsWithIds.put(R.id.end_time, 9);
            sViewsWithIds.put(R.id.correct_layout, 10);
            sViewsWithIds.put(R.id.correct_num, 11);
            sViewsWithIds.put(R.id.download, 12);
            sViewsWithIds.put(R.id.correct, 13);
        }

        /**
         * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the single
         * bit 1.
         */
        private long mDirtyFlags = -1L;
        public ExamSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }
        private ExamSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Each cast picks a slot from the table above, in the parent constructor's parameter
            // order rather than slot order. For example, bindings[13] is the correct view and
            // bindings[0] is the root LinearLayout.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
            // Clears the root's tag once mapping has read it. setRootTag then stores this binding
            // on the root so it can be found from the view.
            this.rootLayout.setTag(null);
            setRootTag(root);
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
            // Only resets the dirty flag, which makes hasPendingBindings false; no view property
            // is set.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
