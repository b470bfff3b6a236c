/*
 * Binds the paper-resource screen's view tree to typed fields, with no data variables. A static
 * table maps view ids to slots in a 14-entry array that mapBindings fills from the inflated tree.
 * The private constructor casts those slots into the parent's fields and wraps the two included
 * layouts when they exist. Because nothing is bound, executeBindings only clears the dirty flag
 * that invalidateAll sets and hasPendingBindings reads.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPaperResourceBindingImpl extends ActivityPaperResourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 13 are keyed by view id here; the constructor reads slots 0 to 4 as the
        // root, the main frame, a linear layout and the two included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_paper_content, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
        sViewsWithIds.put(R.id.iv_draw_bg, 7);
        sViewsWithIds.put(R.id.btn_ai_solving, 8);
        sViewsWithIds.put(R.id.ll_pen_content, 9);
        sViewsWithIds.put(R.id.tv_question_n, 10);
        sViewsWithIds.put(R.id.draw_view, 11);
        sViewsWithIds.put(R.id.tv_hide, 12);
        sViewsWithIds.put(R.id.tv_original, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewVideoExplainBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding mboundView21;

    public ActivityPaperResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the length of the slot array, so valid indexes run 0 to 13; a new id
        // mapped to slot 14 would need this count raised to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaperResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.zaltano.acc369common.ui.bbbPen.view.DrawView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.widget.MovableTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Each stored view has its tag cleared once it is held in a field.
        this.llMainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A missing include leaves its slot null, so the wrapped binding is null too and callers
        // must check it.
        this.mboundView1 = bindings[4] != null ? com.zaltano.acc369common.databinding.ViewVideoExplainBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[3] != null ? com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; bit 0 is enough to make hasPendingBindings
                // return true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
