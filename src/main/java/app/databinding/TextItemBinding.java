/*
 * Concrete data binding extending PopSelectItemBinding, with one TextView under a LinearLayout
 * root. The constructor maps the tree once, passes the text view to the parent, keeps the root
 * privately, tags it with this binding and marks it dirty. executeBindings then only clears the
 * dirty flag; no view property is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class TextItemBinding extends PopSelectItemBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Slot 0 is the root, so text takes slot 1 and mapBindings gets a two-slot array.
            sViewsWithIds.put(R.id.text, 1);
        }
        @NonNull
        private final android.widget.LinearLayout mboundView0;

        private long mDirtyFlags = -1L;
        public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
            // The root is held here rather than in the parent. Its tag is cleared once mapping has
            // read it, and setRootTag then records this binding on the view.
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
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
            // The flag stays nonzero from invalidateAll until executeBindings resets it to 0, so a
            // rebind is reported as pending during that time.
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
