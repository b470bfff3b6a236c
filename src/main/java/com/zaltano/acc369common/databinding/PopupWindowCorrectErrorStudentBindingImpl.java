/*
 * Concrete binding for popup_window_correct_error_student that maps the root LinearLayout and its
 * six id-bearing views in one mapBindings pass, then passes them to the superclass. The layout has
 * no variables, so the only state is a dirty flag held under the object's lock. The constructor's
 * final invalidateAll sets it and requests a rebind. executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupWindowCorrectErrorStudentBindingImpl extends PopupWindowCorrectErrorStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, from 1 to 6; slot 0 is the root, so
        // mapBindings below is asked for 7 slots.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.close, 1);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.radio_group, 2);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.rb1, 3);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.rb2, 4);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.rb3, 5);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupWindowCorrectErrorStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupWindowCorrectErrorStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, and the superclass order puts list second even though
        // its slot is 6; changing either side means keeping the other in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 1, so hasPendingBindings is true
                // from construction until executeBindings runs.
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
            // Returns true for every id without storing anything, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
