/*
 * Data-binding implementation for the synchronized selection list layout: a LinearLayout root
 * holding a horizontal scroll view with a tab row, above a refresh layout and a custom recycler.
 * The constructor maps the four ids plus the root into a five-slot array and passes the views to
 * ActivitySynchronizeSelectedListLayoutBinding in the superclass's parameter order. No variables
 * or observable fields exist, so one dirty bit marks a requested rebind and executeBindings simply
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class TabRecyclerBindingImpl extends ActivitySynchronizeSelectedListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 4, read back as scroll view (1), tab (2), refresh layout (3) and
        // recycler (4).
        sViewsWithIds.put(R.id.horizontal_scollview, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.smartLayout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public TabRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here is 1, 4, 3, 2 to match the superclass constructor; because each
        // entry has a distinct type, a swapped entry would fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.widget.TabLinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding lookup tag; setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings reports true for any nonzero value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
}
