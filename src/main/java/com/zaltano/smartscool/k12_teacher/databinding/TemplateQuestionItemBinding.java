/*
 * Keeps a template-question row in step with a TemplateQuestion object through Android data
 * binding. setTemplateQuestion and property-change callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose bits are set. The two edit fields are two-way:
 * text watchers, attached on a full invalidation, run the inverse listeners, which write typed
 * text back into the current TemplateQuestion. Bit 0x20 marks a full invalidation and is part of
 * every view's mask, so the first pass after construction fills every view.
 */
package com.zaltano.smartscool.k12_teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;

import app.databinding.TemplateItemBinding;

public class TemplateQuestionItemBinding extends TemplateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go in slots 5 to 9 of the bindings array.
        // Slots 0 to 4 hold the five tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.rl_item, 7);
        sViewsWithIds.put(R.id.ll_score, 8);
        sViewsWithIds.put(R.id.ll_question_sum, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView totalText;
    // Inverse Binding Event Handlers
    private InverseBindingListener countDescListener = new InverseBindingListener() {
        // Runs from the text watcher on editFirst. It reads the field's current text and stores it
        // as the question's countDesc, and does nothing while no question is bound, so text typed
        // before setTemplateQuestion is not kept.
        @Override
        public void onChange() {
            // Inverse of templateQuestion.countDesc
            //         is templateQuestion.setCountDesc((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFirst);
            // localize variables for thread safety
            // templateQuestion != null
            boolean templateQuestionJavaLangObjectNull = false;
            // templateQuestion
            TemplateQuestion templateQuestion = mTemplateQuestion;

            templateQuestionJavaLangObjectNull = (templateQuestion) != (null);
            if (templateQuestionJavaLangObjectNull) {

                templateQuestion.setCountDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Counterpart of countDescListener for editSecond, which writes the field's text through
     * setScoreDesc. A null question is likewise skipped.
     */
    private InverseBindingListener scoreDescListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of templateQuestion.scoreDesc
            //         is templateQuestion.setScoreDesc((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editSecond);
            // localize variables for thread safety
            // templateQuestion != null
            boolean templateQuestionJavaLangObjectNull = false;
            // templateQuestion
            TemplateQuestion templateQuestion = mTemplateQuestion;

            templateQuestionJavaLangObjectNull = (templateQuestion) != (null);
            if (templateQuestionJavaLangObjectNull) {

                templateQuestion.setScoreDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20. Only bits 0x1 to
     * 0x20 are ever stored here. Bits 0x40 and up are set only on executeBindings' local copy,
     * where they record which branch a condition took.
     */
    private long mDirtyFlags = -1L;

    public TemplateQuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root's tagged views and the id table, and the
        // private constructor then hands those views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable is watched: local field 0, the
        // TemplateQuestion. bindings[3] is not passed up and is kept here as totalText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zaltano.framework.view.customview.MySwipeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        this.swipeLayout.setTag(null);
        this.textTwo.setTag(null);
        // Links the root view back to this binding once the bound views' tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings contains
                // 0x20, so this bit alone redraws every view and reattaches the watchers.
                mDirtyFlags = 0x20L;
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
        // variable id of templateQuestion
        if (37 == variableId) {
            setTemplateQuestion((TemplateQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateQuestion(@Nullable TemplateQuestion TemplateQuestion) {
        // Moves the property-change registration for local field 0 to the new object, so its
        // notifications reach onFieldChange and the previous object's no longer do.
        updateRegistration(0, TemplateQuestion);
        this.mTemplateQuestion = TemplateQuestion;
        synchronized(this) {
            // 0x1 is in every view mask, so all dependent views refresh for the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateQuestion((TemplateQuestion) object, fieldId);
        }
        return false;
    }
    // dirty bits: 0x2 scoreDesc, 0x4 score, 0x8 countDesc, 0x10 question_num
    private boolean onChangeTemplateQuestion(TemplateQuestion TemplateQuestion, int fieldId) {
        // Field id 0 means that all properties changed and is treated like a new object. Each
        // other known id sets one bit, and unknown ids return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under the lock means that a change arriving while the views
        // update sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // templateQuestion
        TemplateQuestion templateQuestion = mTemplateQuestion;
        // templateQuestion.question_num == 0 || templateQuestion.question_num > templateQuestion.getTotalCount()
        boolean countDescRed = true;
        // templateQuestion.score == 0 ? @color/text_color_red : @color/black1
        int scoreDescColor;
        // templateQuestion.type_alias
        java.lang.String templateQuestionTypeAlias;
        // templateQuestion.getTotalStr()
        java.lang.String templateQuestionGetTotalStr;
        // templateQuestion.getScoreDesc()
        java.lang.String templateQuestionGetScoreDesc;
        // templateQuestion.question_num
        int templateQuestionQuestionNum;
        // templateQuestion.question_num == 0
        boolean templateQuestionQuestionNum0;
        // templateQuestion.getCountDesc()
        java.lang.String templateQuestionGetCountDesc;

        // Masks used below: 0x25 for the score colour, 0x21 for the type alias and total string,
        // 0x23 for the score text, 0x31 for the question-number colour and 0x29 for the count
        // text.
        if ((dirtyFlags & 0x3fL) != 0) {

            // A missing question counts as score 0.0. Score 0 shows editSecond in text_color_red,
            // and any nonzero score shows it in black1.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read templateQuestion.score == 0
                    boolean templateQuestionScore0 = (templateQuestion != null ? templateQuestion.score : 0.0) == 0.0;
                if((dirtyFlags & 0x25L) != 0) {
                    if(templateQuestionScore0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    scoreDescColor = ((templateQuestionScore0) ? (ViewDataBinding.getColorFromResource(editSecond, R.color.text_color_red)) : (ViewDataBinding.getColorFromResource(editSecond, R.color.black1)));
            }
            else {
                    scoreDescColor = 0;
            }
            // The type alias and the total string follow no single observed field. They refresh
            // only on a new object, a field-0 notification or invalidateAll.
            if ((dirtyFlags & 0x21L) != 0 && templateQuestion != null) {
                    // read templateQuestion.type_alias
                    templateQuestionTypeAlias = templateQuestion.type_alias;
                    // read templateQuestion.getTotalStr()
                    templateQuestionGetTotalStr = templateQuestion.getTotalStr();
            }
            else {
                    templateQuestionTypeAlias = null;
                    templateQuestionGetTotalStr = null;
            }
            // read templateQuestion.getScoreDesc()
            templateQuestionGetScoreDesc = (dirtyFlags & 0x23L) != 0 && templateQuestion != null ? templateQuestion.getScoreDesc() : null;
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null question is read as question_num 0.
                    if (templateQuestion != null) {
                        // read templateQuestion.question_num
                        templateQuestionQuestionNum = templateQuestion.question_num;
                    }
                    else {
                        templateQuestionQuestionNum = 0;
                    }

                    // read templateQuestion.question_num == 0
                    templateQuestionQuestionNum0 = (templateQuestionQuestionNum) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(templateQuestionQuestionNum0) {
                            // 0x100 marks a nonzero question number and gates the comparison
                            // below, so getTotalCount is called only when question_num is not 0.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                    templateQuestionQuestionNum = 0;
                    templateQuestionQuestionNum0 = false;
            }
            // read templateQuestion.getCountDesc()
            templateQuestionGetCountDesc = (dirtyFlags & 0x29L) != 0 && templateQuestion != null ? templateQuestion.getCountDesc() : null;
        }
        else {
            templateQuestionTypeAlias = null;
            templateQuestionGetTotalStr = null;
            templateQuestionGetScoreDesc = null;
            templateQuestionGetCountDesc = null;
            scoreDescColor = 0;
            templateQuestionQuestionNum = 0;
            templateQuestionQuestionNum0 = false;
        }

        // templateQuestion.question_num > templateQuestion.getTotalCount()
        boolean templateQuestionQuestionNumTemplateQuestionGetTotalCount = (dirtyFlags & 0x100L) != 0 && templateQuestionQuestionNum > (templateQuestion != null ? templateQuestion.getTotalCount() : 0);
        // countDescRed ? @color/text_color_red : @color/black1
        int countDescColor;
        // countDescRed starts true, so question_num 0 (including a null question) stays red.
        // Otherwise it becomes question_num > getTotalCount(). Example: 5 with a total of 3 gives
        // red, while 2 or 3 with a total of 3 gives black1.
        if ((dirtyFlags & 0x31L) != 0) {
            if (!templateQuestionQuestionNum0) {
                countDescRed = templateQuestionQuestionNumTemplateQuestionGetTotalCount;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (countDescRed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            countDescColor = ((countDescRed) ? (ViewDataBinding.getColorFromResource(editFirst, R.color.text_color_red)) : (ViewDataBinding.getColorFromResource(editFirst, R.color.black1)));
        }
        else {
            countDescColor = 0;
        }

        // Each view is written only when one of its inputs is dirty, using the masks above.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.editFirst, templateQuestionGetCountDesc);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.editFirst.setTextColor(countDescColor);
        }
        // The watchers are attached only on a full invalidation, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editFirst, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, countDescListener);
            TextViewBindingAdapter.setTextWatcher(this.editSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, scoreDescListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.editSecond, templateQuestionGetScoreDesc);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.editSecond.setTextColor(scoreDescColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, templateQuestionGetTotalStr);
            TextViewBindingAdapter.setText(this.textTwo, templateQuestionTypeAlias);
        }
    }
}
