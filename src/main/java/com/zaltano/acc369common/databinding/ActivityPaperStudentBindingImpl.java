/*
 * Binds the student paper screen's view tree to typed fields, with no data variables. mapBindings
 * walks the tree into a 15-entry slot array using the id table. The private constructor then casts
 * the slots, in parameter order, into the parent's fields, wraps the two included layouts when
 * present and schedules a first pass. The dirty flag is shared under a lock by executeBindings,
 * invalidateAll and hasPendingBindings.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPaperStudentBindingImpl extends ActivityPaperStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 5 to 14; slots 13 and 14 hold the self-comment layout and button, which
        // the resource screen lacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_paper_content, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
        sViewsWithIds.put(R.id.iv_draw_bg, 7);
        sViewsWithIds.put(R.id.ll_pen_content, 8);
        sViewsWithIds.put(R.id.tv_question_n, 9);
        sViewsWithIds.put(R.id.draw_view, 10);
        sViewsWithIds.put(R.id.tv_hide, 11);
        sViewsWithIds.put(R.id.tv_original, 12);
        sViewsWithIds.put(R.id.ll_selfComment, 13);
        sViewsWithIds.put(R.id.btn_selfComment, 14);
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

    public ActivityPaperStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 to 14; it must stay one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPaperStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. For example, the button
        // from slot 14 comes first and the draw view from slot 10 second, so a swapped index would
        // fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.zaltano.acc369common.ui.bbbPen.view.DrawView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.widget.MovableTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.llMainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a video-explain include; if the layout omits it the field stays null.
        this.mboundView1 = bindings[4] != null ? com.zaltano.acc369common.databinding.ViewVideoExplainBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 wraps the student top-bar menu include, or is null when that include is absent.
        this.mboundView21 = bindings[3] != null ? com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Marks the binding dirty and requests a pass only after every field and tag is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass reduces to clearing the flag under
            // the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a pass running on another thread cannot be seen halfway.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
