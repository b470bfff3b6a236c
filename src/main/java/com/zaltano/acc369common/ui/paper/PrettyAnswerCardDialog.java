/*
 * Builds and shows the answer-card dialog for an exam paper, holding the most recent card in one
 * static field. Each open method dismisses any card still showing, creates a fresh one, passes the
 * paper, questions, results and state to initParams, and shows it through a transaction committed
 * while allowing state loss. ButtonUtil.isRepeatClick is used to keep a rapid second tap from
 * opening a duplicate card.
 */
package com.zaltano.acc369common.ui.paper;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.databinding.AnswerCardDialogLayoutBinding;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.ButtonUtil;

import java.util.List;

/**
 * 答题卡
 */
public class PrettyAnswerCardDialog extends K12AnswerCardDialog<AnswerCardDialogLayoutBinding>{

    /**
     * The card built by the latest open call; every open replaces it, so only one card is tracked
     * at a time.
     */
    public static PrettyAnswerCardDialog dialogFragment;
    public final static String TAG = "PrettyAnswerCardDialog";

    public static PrettyAnswerCardDialog getInstance() {
        return new  PrettyAnswerCardDialog();
    }



    /**
     * Same as openNoScoreDialog with diff 0; a ViewPager is accepted because it is a ViewGroup.
     */
    public static K12AnswerCardDialog openDialog(Activity activity, String paperId, List<Question> questionList,
                                                 ExamResultInfo examResultInfo, PaperStateBean paperStateBean, ViewPager pager,boolean isRecycle) {
        return openNoScoreDialog(activity,paperId,questionList,examResultInfo,paperStateBean,pager,isRecycle, 0);
    }

    public static K12AnswerCardDialog openNoScoreDialog(Activity activity, String paperId, List<Question> questionList,
                                                 ExamResultInfo examResultInfo, PaperStateBean paperStateBean, ViewGroup pager, boolean isRecycle, int diff) {
        // Read once and used twice: to return the existing card early and to decide whether the
        // new card is shown.
        boolean repeatClick = ButtonUtil.isRepeatClick();
        if (repeatClick && dialogFragment != null) {
            return dialogFragment;
        }
        FragmentTransaction mFragTransaction = activity.getFragmentManager().beginTransaction();
        // Any earlier card is dismissed before the new one replaces it, so two cards are never
        // left on screen through this class.
        if(dialogFragment != null){
            if(dialogFragment.isShowing())
                dialogFragment.dismissAllowingStateLoss();
            dialogFragment = null;
        }
        dialogFragment = PrettyAnswerCardDialog.getInstance();
        dialogFragment.initParams(activity,paperId,questionList,examResultInfo,paperStateBean,pager,isRecycle, diff);
        // On a repeated click the card already tracked is kept and returned; with none tracked,
        // the new card is still built, stored and returned, but not shown.
        if (!repeatClick) {
            dialogFragment.show(mFragTransaction, TAG);
        }
        return dialogFragment;
    }


    public static K12AnswerCardDialog openDialog(Activity activity, String paperId, List<Question> questionList,
                                                 ExamResultInfo examResultInfo, PaperStateBean paperStateBean, ViewPager pager,boolean isRecycle, boolean isK12) {
        boolean repeatClick = ButtonUtil.isRepeatClick();
        if (repeatClick && dialogFragment != null) {
            return dialogFragment;
        }
        FragmentTransaction mFragTransaction = activity.getFragmentManager().beginTransaction();
        if(dialogFragment != null){
            if(dialogFragment.isShowing())
                dialogFragment.dismissAllowingStateLoss();
            dialogFragment = null;
        }
        dialogFragment = PrettyAnswerCardDialog.getInstance();
        // Differs from the other overloads only in passing isK12 to initParams.
        dialogFragment.initParams(activity,isK12,paperId,questionList,examResultInfo,paperStateBean,pager,isRecycle);
        if (!repeatClick) {
            dialogFragment.show(mFragTransaction, TAG);
        }
        return dialogFragment;
    }

    public static K12AnswerCardDialog openDialog(Activity activity, String paperId, List<Question> questionList,
                                                 ExamResultInfo examResultInfo, PaperStateBean paperStateBean, ViewPager pager,boolean isRecycle, SubmitAnswerBtnOnclickListener listener) {

        // This overload never returns early; the repeat-click check runs only after the new card
        // is built and only decides whether it is shown.
        FragmentTransaction mFragTransaction = activity.getFragmentManager().beginTransaction();
        if(dialogFragment != null){
            if(dialogFragment.isShowing())
                dialogFragment.dismissAllowingStateLoss();
            dialogFragment = null;
        }
        dialogFragment = PrettyAnswerCardDialog.getInstance();
        dialogFragment.setSubmitAnswerBtnOnclickListener(listener);
        dialogFragment.initParams(activity,paperId,questionList,examResultInfo,paperStateBean,pager,isRecycle);

        if (!ButtonUtil.isRepeatClick()) {
            dialogFragment.show(mFragTransaction, TAG);
        }
        return dialogFragment;
    }


    @Override
    public int show(FragmentTransaction transaction, String tag) {

        // The fragment is added under the class's simple name, whatever tag is passed; the commit
        // id is returned.
        transaction.add(this,getClass().getSimpleName());
        int delta = transaction.commitAllowingStateLoss();
        return delta;
    }
}
