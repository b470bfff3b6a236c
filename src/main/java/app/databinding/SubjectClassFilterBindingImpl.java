/*
 * Implements a data binding for a layout with twelve views that have ids. sViewsWithIds maps each
 * view id to a slot, and mapBindings fills a 13-entry array in which slot 0 is the root. The
 * private constructor casts each slot and passes the views to the superclass in that class's
 * parameter order. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class SubjectClassFilterBindingImpl extends ActivityCheckErrorListBinding  {

    /**
     * With null here, mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 12; slot 0 is reserved for the root, which is why the array
        // size below is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subjectId_layout, 1);
        sViewsWithIds.put(R.id.subjectId, 2);
        sViewsWithIds.put(R.id.classId_layout, 3);
        sViewsWithIds.put(R.id.classId, 4);
        sViewsWithIds.put(R.id.proride_layout, 5);
        sViewsWithIds.put(R.id.typeId, 6);
        sViewsWithIds.put(R.id.select_layout, 7);
        sViewsWithIds.put(R.id.select, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.smartLayout, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.iv_scan, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public SubjectClassFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SubjectClassFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 4,
        // R.id.classId, is the first view passed and is cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.widget.MovableTextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // setTag(null) clears the tag the inflated root carried, and setRootTag then marks root as
        // belonging to this binding.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing that value with 1 and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is synchronized on this.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without updating any view, so hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
