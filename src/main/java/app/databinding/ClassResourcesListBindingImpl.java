/*
 * Concrete binding for the class resources list layout. It maps seven id-bearing views into the
 * abstract parent's fields and has no variables or expressions to evaluate. Construction maps the
 * views, clears the root tag, registers the binding on the root and marks it dirty. After that, a
 * rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ClassResourcesListBindingImpl extends ClassResourcesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * R.id.className → 4 means bindings[4] is the TextView for that id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.net_error_view, 1);
        sViewsWithIds.put(R.id.ll_content_view, 2);
        sViewsWithIds.put(R.id.select_version, 3);
        sViewsWithIds.put(R.id.className, 4);
        sViewsWithIds.put(R.id.classVersion, 5);
        sViewsWithIds.put(R.id.classLevel, 6);
        sViewsWithIds.put(R.id.expand_list_view, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Dirty bits: starts with all bits set, invalidateAll sets it to 1, and executeBindings resets
     * it to 0. hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public ClassResourcesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Allocates 8 slots: the root plus the 7 ids in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ClassResourcesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ListView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the plain tag on the root after mapping, because mapBindings reads layout tags
        // while it scans.
        this.rootLayout.setTag(null);

        // Stores this binding on the root so the library can later look it up from the view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Written under the lock because executeBindings may clear the same field on the UI
            // thread when the scheduled rebind runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Accepts any variable id and reports it as handled, storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch(localFieldId){
            default:
                return false;
        }
    }

    @Override
    public void executeBindings(){
        synchronized (this) {
            // Only marks the binding clean; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
}
