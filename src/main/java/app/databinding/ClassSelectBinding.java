/*
 * Concrete binding for the class-resource layout that fills the fields declared by
 * ClassResourcesBinding. mapBindings walks the view tree once, using the static ID-to-index table,
 * into 11 slots: the root LinearLayout at slot 0 and ten mapped views at 1 to 10. The private
 * constructor then passes the cast views upward. Nothing is bound by expression: invalidateAll
 * sets the single dirty flag at construction, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ClassSelectBinding extends ClassResourcesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left to the root, so IDs start at 1; the highest index, 10, must stay below
        // the 11 slots requested in the constructor.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.net_error_view, 2);
        sViewsWithIds.put(R.id.ll_content_view, 3);
        sViewsWithIds.put(R.id.className, 4);
        sViewsWithIds.put(R.id.classVersion, 5);
        sViewsWithIds.put(R.id.classLevel, 6);
        sViewsWithIds.put(R.id.expand_list_view, 7);
        sViewsWithIds.put(R.id.select_title, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ClassSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (classLevel)
        // comes first and slot 1 (titleBar) sits ninth. Swapping two views of the same type still
        // compiles but wires the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Kept in this class because no superclass parameter takes the root; its layout tag is
        // cleared and setRootTag stores this binding on the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // There are no expressions to evaluate, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
