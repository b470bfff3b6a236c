/*
 * Concrete binding that fills the DispatchClassSelectBinding fields from a three-slot view array.
 * It maps two ids plus the root, clears the container tag, registers itself on the root and marks
 * itself dirty. Rebinding does nothing beyond clearing the dirty flag, since no variables or
 * observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ClassSubjectItemBinding extends DispatchClassSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 and 2; slot 0 is the root and is passed as the LinearLayout
        // container.
        sViewsWithIds.put(R.id.tv_className, 1);
        sViewsWithIds.put(R.id.tv_subject, 2);
    }

    private long mDirtyFlags = -1L;

    public ClassSubjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root plus tv_className and tv_subject.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ClassSubjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        // Must come after the views are mapped, since mapping relies on the tags being present.
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Setting 1 marks pending work, and requestRebind schedules executeBindings to clear
            // it.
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
        // Returns true for every id without storing anything.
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
            // The lock pairs with invalidateAll and hasPendingBindings so the flag is read and
            // written consistently across threads.
            mDirtyFlags = 0;
        }
    }
}
