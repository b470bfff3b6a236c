/*
 * Maps the reset password layout into seven slots, with sViewsWithIds fixing slots 1 to 6 by view
 * id and slot 0 holding the root LinearLayout. The private constructor passes those slots to the
 * parent in its parameter order, clears the root tag, records the binding on root and marks it
 * dirty. No variables are declared, so a rebind just resets the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityResetPasswordLayoutBindingImpl extends ActivityResetPasswordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow this list, not the parent's parameter order: edt_phone is slot 1,
        // but edtPhone is the parent's fifth view parameter.
        sViewsWithIds.put(R.id.edt_phone, 1);
        sViewsWithIds.put(R.id.edt_code, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.edt_password1, 4);
        sViewsWithIds.put(R.id.edt_password2, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids keyed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes btnSubmit and slot 1 becomes edtPhone. The two password slots, 4 and 5,
        // must stay in this order to land in edtPassword1 and edtPassword2.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, replacing the all-ones start value, and requestRebind then schedules
        // executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
