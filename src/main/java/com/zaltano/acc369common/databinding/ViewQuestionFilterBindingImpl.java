/*
 * Concrete binding for view_question_filter with no variables and no observed fields. Its work is
 * to map the layout's views into the base-class fields and to keep the dirty flag that
 * ViewDataBinding's rebind cycle checks and clears. The constructor maps the views once through
 * mapBindings and then marks the binding dirty. executeBindings only clears the flag, because
 * nothing is bound to the views.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ViewQuestionFilterBindingImpl extends ViewQuestionFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so this table fills slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter_one, 1);
        sViewsWithIds.put(R.id.tv_filter_one, 2);
        sViewsWithIds.put(R.id.iv_filter_one, 3);
        sViewsWithIds.put(R.id.ll_filter_two, 4);
        sViewsWithIds.put(R.id.tv_filter_two, 5);
        sViewsWithIds.put(R.id.iv_filter_two, 6);
        sViewsWithIds.put(R.id.ll_filter_three, 7);
        sViewsWithIds.put(R.id.tv_filter_three, 8);
        sViewsWithIds.put(R.id.iv_filter_three, 9);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ViewQuestionFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewQuestionFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the field types here; for example, index 3 holds iv_filter_one and
        // becomes ivFilterOne, while index 0, the root, becomes llFilter. The 0 argument is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Clears the root's existing tag, then setRootTag stores this binding on the root view.
        this.llFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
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
            // Ignores both arguments and returns true for any id, since there is nothing to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
