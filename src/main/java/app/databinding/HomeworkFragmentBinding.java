/*
 * Binds a layout rooted in a LinearLayout to eighteen child views, the images, texts, layouts,
 * list and refresh view that the parent binding class takes, and declares no data variables. The
 * static viewIdMap assigns each view id a slot in the array that mapBindings fills, and the
 * private constructor casts the slots into the order the superclass constructor expects.
 * mDirtyFlags is set to 1 by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reads it under the same lock.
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

public  class HomeworkFragmentBinding extends FragmentTaskListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.homework, 1);
        viewIdMap.put(R.id.exam, 2);
        viewIdMap.put(R.id.ai_entrance, 3);
        viewIdMap.put(R.id.more, 4);
        viewIdMap.put(R.id.newa, 5);
        viewIdMap.put(R.id.message2, 6);
        viewIdMap.put(R.id.iv_ai_entrance, 7);
        viewIdMap.put(R.id.iv_more, 8);
        viewIdMap.put(R.id.iv_message, 9);
        viewIdMap.put(R.id.classId_layout, 10);
        viewIdMap.put(R.id.classId, 11);
        viewIdMap.put(R.id.proride_layout, 12);
        viewIdMap.put(R.id.proride, 13);
        viewIdMap.put(R.id.select_layout, 14);
        viewIdMap.put(R.id.select, 15);
        viewIdMap.put(com.zaltano.smartscool.k12_teacher.R.id.line, 16);
        viewIdMap.put(R.id.smartLayout, 17);
        viewIdMap.put(R.id.recycler, 18);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public HomeworkFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, the root plus the eighteen mapped ids; it must stay one above the
        // highest slot in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }
    private HomeworkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than the slot order: bindings[3]
        // (ai_entrance) comes first and bindings[1] (homework) fifth. Reordering slots means
        // reordering these casts to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.widget.MultipleStatusRecycleRecylerview2) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as the last construction step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending, and hasPendingBindings reports true
                // until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
