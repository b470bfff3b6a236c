/*
 * Concrete binding for k12_view_paper_result that finds its views once, at construction, and
 * afterwards keeps only a dirty flag, because it has no variables or observed fields. The public
 * constructor has ViewDataBinding.mapBindings walk the root's tree into a seven-slot array, with
 * sViewsWithIds giving each id-bearing view its slot. The private constructor casts those slots
 * into the superclass fields, then marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class K12ViewPaperResultBindingImpl extends K12ViewPaperResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work before the first
     * executeBindings; it is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is left for the root, and the six ids take slots 1 to 6, which is why mapBindings
        // is asked for 7 slots.
        sparseIntArray.put(R.id.ll_report, 1);
        sViewsWithIds.put(R.id.tv_paperName_bottom, 2);
        sViewsWithIds.put(R.id.rl_report, 3);
        sViewsWithIds.put(R.id.tv_right_num, 4);
        sViewsWithIds.put(R.id.tv_score_desc, 5);
        sViewsWithIds.put(R.id.tv_total_num, 6);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returning false means no field change ever triggers a rebind, since the binding observes
        // nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public K12ViewPaperResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private K12ViewPaperResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tv_paperName_bottom sits in slot 2 and
        // rl_report in slot 3, so bindings[3] goes third and bindings[2] fourth to fit the
        // superclass constructor; 0 local observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view so it can be found from that view later.
        this.llPaperResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
