/*
 * Binds the build paper fragment layout to the fields of ChooseTemplateBinding and keeps a
 * pending-rebind flag. mapBindings fills five slots, the root plus four ids. The private
 * constructor casts these slots for the superclass and keeps the root LinearLayout locally. With
 * no variables, invalidateAll sets the flag and requests a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class BuildPaperFragmentBinding extends ChooseTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_build_paper_now, 1);
        sViewsWithIds.put(R.id.ll_difficult_type, 2);
        sViewsWithIds.put(R.id.rd_group, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // status bits
    private long pendingFlags = -1L;

    public BuildPaperFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BuildPaperFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2, then slots 3, 1
        // and 4.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (android.widget.RadioGroup) bindings[3], (android.widget.TextView) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag, which mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
