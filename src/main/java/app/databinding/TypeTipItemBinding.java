/*
 * Fills its abstract base with a row's views and holds no variables. The root LinearLayout, taken
 * from slot 0, goes to the base together with the views of six table ids. mapBindings places them
 * into a seven-slot array. The dirty flag goes to 1 at construction and back to 0 in
 * executeBindings, which writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class TypeTipItemBinding extends ErrorSettingItemBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public TypeTipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, plus the six ids mapped below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TypeTipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed to the base first. The other slots follow the base's
        // parameter order, not the table's: for example, iv_tip at 3 comes before line at 6 and
        // ll_content at 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[3], (View) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // rootLayout is not declared in this class. The plain tag is cleared after mapBindings has
        // used it, and setRootTag then ties the binding to root.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 and requests a rebind, so hasPendingBindings stays true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A view whose id is missing from this table gets no slot, so the constructor could not
        // pass it to the base.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.typeName, 2);
        sViewsWithIds.put(R.id.iv_tip, 3);
        sViewsWithIds.put(R.id.typeTip, 4);
        sViewsWithIds.put(R.id.right_rate, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 6);
    }

}
