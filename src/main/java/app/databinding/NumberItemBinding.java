/*
 * Concrete data binding extending QuestionListItemBinding, with a root FrameLayout and one
 * TextView. The constructor maps the tree once into a two-slot array, passes both views to the
 * parent, tags the root with this binding and marks it dirty. The remaining overrides only keep
 * the dirty flag, and executeBindings clears it without setting any view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class NumberItemBinding extends QuestionListItemBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Slot 0 is kept for the root, so the no view takes slot 1 and mapBindings below gets
            // 2 slots.
            sViewsWithIds.put(R.id.no, 1);
        }

        private long mDirtyFlags = -1L;
        public NumberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private NumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // bindings[0] is the root, passed as a FrameLayout, so the inflated layout's root must
            // be one or the cast throws.
            super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
            // rootFrame is the parent's field for bindings[0]. Its tag is cleared after mapping,
            // and setRootTag then records this binding on the root view.
            this.rootFrame.setTag(null);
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
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
