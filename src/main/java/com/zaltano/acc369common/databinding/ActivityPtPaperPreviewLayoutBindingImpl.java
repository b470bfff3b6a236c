/*
 * Builds the activity_pt_paper_preview_layout binding by mapping the view tree into a 17-slot
 * array and passing the slots to the parent's constructor in its declared order. Ids listed in
 * sViewsWithIds fix slots 3 to 16. Slot 0 is the root RelativeLayout, slot 1 the FrameLayout kept
 * as llMainLayout, and slot 2 an included layout wrapped as a ViewVideoExplainBinding. There are
 * no variables, so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPtPaperPreviewLayoutBindingImpl extends ActivityPtPaperPreviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; for example,
        // R.id.vp_content lands in slot 12 and becomes vpContent.
        sViewsWithIds.put(R.id.ll_back_layout, 3);
        sViewsWithIds.put(R.id.tv_paper_name, 4);
        sViewsWithIds.put(R.id.ll_answer_card, 5);
        sViewsWithIds.put(R.id.iv_answer_card, 6);
        sViewsWithIds.put(R.id.tv_answer_card, 7);
        sViewsWithIds.put(R.id.ll_paper_setting, 8);
        sViewsWithIds.put(R.id.iv_paper_setting, 9);
        sViewsWithIds.put(R.id.tv_paper_setting, 10);
        sViewsWithIds.put(R.id.rl_paper_content, 11);
        sViewsWithIds.put(R.id.vp_content, 12);
        sViewsWithIds.put(R.id.ll_bottom_button, 13);
        sViewsWithIds.put(R.id.paper_pen, 14);
        sViewsWithIds.put(R.id.paper_pen_video, 15);
        sViewsWithIds.put(R.id.paper_pen_base, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewVideoExplainBinding mboundView1;

    public ActivityPtPaperPreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, which is the highest index used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPtPaperPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with parent parameters out of slot order: slot 6 goes first as
        // ivAnswerCard and slot 1 becomes llMainLayout. A wrong index fails with
        // ClassCastException only when the types differ; otherwise it silently puts the wrong view
        // in a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Slots 0 and 1 are not keyed in sViewsWithIds, so mapBindings finds these views by their
        // tags, and the tags are cleared once the views are held.
        this.llMainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is null when the tree lacks the included view, and mboundView1 then stays null,
        // which is why it is @Nullable.
        this.mboundView1 = bindings[2] != null ? com.zaltano.acc369common.databinding.ViewVideoExplainBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
