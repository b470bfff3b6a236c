/*
 * Concrete binding for the comment-on-others-answer screen. It maps the inflated tree into a
 * 26-slot array, passes 25 of those views to the parent and keeps the root RelativeLayout itself.
 * It has one binding expression, which sets ivAddImg's image and is tied to dirty bit 0x1;
 * invalidateAll sets that bit and executeBindings consumes it. Since there are no variables or
 * observable fields, the image is reapplied after the first pass whenever invalidateAll runs
 * again.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityCommentOnOthersAnswerBindingImpl extends ActivityCommentOnOthersAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 25 come from view ids. Slot 0 is the root, and slot 1 is ivAddImg, which is
        // found by its binding tag rather than by an id. The 24 ids plus those two give the 26
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img_list, 2);
        sViewsWithIds.put(R.id.lv_img_list, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.tv_others_name, 5);
        sViewsWithIds.put(R.id.iv_praise, 6);
        sViewsWithIds.put(R.id.tv_praise_count, 7);
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.record_view, 9);
        sViewsWithIds.put(R.id.sv_others_answer, 10);
        sViewsWithIds.put(R.id.tv_text_answer, 11);
        sViewsWithIds.put(R.id.ll_my_comment, 12);
        sViewsWithIds.put(R.id.sv_my_comment, 13);
        sViewsWithIds.put(R.id.et_comment, 14);
        sViewsWithIds.put(R.id.tv_word_count, 15);
        sViewsWithIds.put(R.id.ll_img_list, 16);
        sViewsWithIds.put(R.id.ll_img_list_to_upload, 17);
        sViewsWithIds.put(R.id.sv_evaluation_list, 18);
        sViewsWithIds.put(R.id.ll_my_evaluation, 19);
        sViewsWithIds.put(R.id.ll_my_evaluation_content, 20);
        sViewsWithIds.put(R.id.tv_evaluation_count, 21);
        sViewsWithIds.put(R.id.no_comment_tip, 22);
        sViewsWithIds.put(R.id.ll_others_evaluation, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
        sViewsWithIds.put(R.id.btn_want_comment, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommentOnOthersAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array, and the private constructor then casts the slots into the
        // parent's parameter order, for example slot 24 to btnSave and slot 1 to ivAddImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCommentOnOthersAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.like.LikeButton) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            );
        // ivAddImg was located through its binding tag, so that tag is cleared here, as is the
        // root's, before setRootTag stores this binding on root.
        this.ivAddImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings, so
        // the icon is set even though no variable was ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock. The flag write above has to come first so that the
        // scheduled pass sees bit 0x1.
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
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them in one locked step, then works from the copy. An
        // invalidateAll that arrives mid-pass therefore sets a fresh bit for the next pass instead
        // of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is 1, so the icon is
        // applied. On a pass with nothing invalidated, dirtyFlags is 0 and the call is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the value from BuildConfigProxy.getIconAddImg to
            // ClassResourceBean.setImageViewResource, with ivAddImg as the target.
            com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.ivAddImg, com.zaltano.acc369common.global.BuildConfigProxy.getIconAddImg());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
