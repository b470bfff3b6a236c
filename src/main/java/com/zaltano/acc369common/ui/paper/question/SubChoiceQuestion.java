/*
 * A choice question for a sub-question, built on ChoiceQuestion. Its click handlers do nothing for
 * a negative join count. For types other than ssss and jjjj it adds one createOptionView row per
 * option to mLlContainer, using mChildQuestionIndex.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.app.Activity;
import android.view.View;

import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;

public class SubChoiceQuestion extends ChoiceQuestion {

    public int mChildQuestionIndex;//小题的索引

    public static final String TAG = "PaperSubChoiceQuestion";

    public SubChoiceQuestion(Activity activity, Question question, PaperStateBean paperStateBean, View.OnClickListener listener) {
        super(activity, question, paperStateBean, listener);
        // mFontSize is static and shared by every question; a zero or negative value is replaced
        // by the default.
        if (PaperQuestion.mFontSize <= 0) {
            PaperQuestion.mFontSize = PaperUtil.sDefaultFontSize;
        }
    }

    public void clickMultiChoice(View v, int currentJoinCount) {
        // A negative count ignores the click entirely.
        if (currentJoinCount < 0) {
            return;
        }
        super.clickMultiChoice(v);
    }

    public void clickSingleChoice(View v, int currentJoinCount) {
        if (currentJoinCount < 0) {
            return;
        }
        super.clickSingleChoice(v);
    }

    @Override
    public void createChoiceView(View titleView) {
        // These two type codes use the parent's full layout.
        if ("ssss".equals(mQuestion.getQuestionType()) ||
                "jjjj".equals(mQuestion.getQuestionType())) {
            super.createChoiceView(titleView);
        } else {
            if (mQuestion != null && mQuestion.optionSet != null) {
                for (int i = 0; i < mQuestion.optionSet.size(); ++i) {
                    View view = createOptionView(0,mChildQuestionIndex, i);
                    mLlContainer.addView(view);
                }
            }
        }
    }

}
