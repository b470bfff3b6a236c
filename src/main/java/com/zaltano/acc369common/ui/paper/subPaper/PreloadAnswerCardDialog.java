/*
 * Opens the answer-card dialog for a paper as one fragment held in static fields, dismissing any
 * earlier instance first, and turns off swipe-back on the host until onDestroy turns it on again.
 * The six-argument openDialog skips show when ButtonUtil reports a repeat click. The
 * seven-argument one passes isShowAnalysis into initParams and always shows. The nine-argument one
 * delegates to the six-argument one, then sets the analysis and explain flags and the submit
 * listener. dialogClick closes the dialog and, for a tapped answer label, moves the pager to that
 * question or to its parent question.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.liuguangqiang.swipeback.SwipeBackFragmentActivity;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.CommonDialogAnswerCardBinding;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.BaseAnswerCardDialog;
import com.zaltano.framework.util.ButtonUtil;

import java.util.List;

public class PreloadAnswerCardDialog extends BaseAnswerCardDialog<CommonDialogAnswerCardBinding> {
    
    /**
     * The last dialog opened by the six- or seven-argument overloads; each open dismisses it if it
     * is showing and then replaces it.
     */
    private static PreloadAnswerCardDialog dialogFragment;
    
    public final static String TAG = "PreloadAnswerCardDialog";
    /**
     * The host whose swipe-back is toggled; it is assigned only after show has been requested.
     */
    private Activity activity;
    
    /**
     * Returns a new instance on every call; the local variable shadows the static field, which
     * this method does not touch.
     */
    public static PreloadAnswerCardDialog getInstance() {
        PreloadAnswerCardDialog dialogFragment = new PreloadAnswerCardDialog();
        return dialogFragment;
    }
    

    @Override
    public int getTopbarViewId() {
        return com.zaltano.acc369common.R.layout.topbar_menu;
    }
    
    
    /**
     * When isRepeatClick returns true the dialog is still initialized, stored and returned, and
     * swipe-back is still disabled, but show is skipped.
     */
    public static BaseAnswerCardDialog openDialog(Activity activity, String paperId, List<Question> questionList, ExamResultInfo examResultInfo,
            PaperStateBean paperStateBean, ViewPager mPager) {
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if(dialogFragment != null) {
            if(dialogFragment.isShowing()){
                dialogFragment.dismissAllowingStateLoss();
            }
            dialogFragment = null;
        }
        dialogFragment = getInstance();
        dialogFragment.initParams(activity, paperId, questionList, examResultInfo, paperStateBean, mPager);
        if (!ButtonUtil.isRepeatClick()){
            dialogFragment.show(ft, TAG);
        }
        // Kept for onDestroy, which undoes the setEnableSwipe(false) below with setEnableSwipe(true).
        dialogFragment.activity = activity;
        if(activity instanceof SwipeBackFragmentActivity) {
            ((SwipeBackFragmentActivity)activity).setEnableSwipe(false);
        }
        return dialogFragment;
    }

    /**
     * Set by the nine-argument overload; because that overload calls the six-argument one, dialog
     * and dialogFragment then hold the same instance.
     */
    private static BaseAnswerCardDialog dialog;
    /**
     * Unlike the six-argument overload, this one has no repeat-click guard, and it begins the
     * transaction only after dismissing the old dialog.
     */
    public static BaseAnswerCardDialog openDialog(Activity activity, String paperId, List<Question> questionList, ExamResultInfo examResultInfo,
                                                  PaperStateBean paperStateBean, ViewPager mPager, boolean isShowAnalysis) {
        if(dialogFragment != null) {
            if(dialogFragment.isShowing()){
                dialogFragment.dismissAllowingStateLoss();
            }
            dialogFragment = null;
        }
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        dialogFragment = getInstance();

        dialogFragment.initParams(activity, paperId, questionList, examResultInfo, paperStateBean, mPager,isShowAnalysis);

        dialogFragment.show(ft, TAG);
        dialogFragment.activity = activity;
        if(activity instanceof SwipeBackFragmentActivity) {
            ((SwipeBackFragmentActivity)activity).setEnableSwipe(false);
        }
        return dialogFragment;
    }

    /**
     * The flags and listener are applied to the returned dialog after openDialog has already
     * requested show.
     */
    public static BaseAnswerCardDialog openDialog(Activity activity, String paperId, List<Question> questionList, ExamResultInfo examResultInfo,
                                                  PaperStateBean paperStateBean, ViewPager mPager, boolean isShowAnalysis, boolean isShowExplain, SubmitAnswerBtnOnclickListener submitAnswerBtnOnclickListener) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismissAllowingStateLoss();
            }
            dialog = null;
        }
        dialog = openDialog(activity, paperId, questionList, examResultInfo, paperStateBean, mPager);

        dialog.setIsShowAnalysis(isShowAnalysis);
        dialog.setIsShowExplain(isShowExplain);
        dialog.setSubmitAnswerBtnOnclickListener(submitAnswerBtnOnclickListener);

        return dialog;
    }


    /**
     * 设置提交按钮可点击和不可点击状态
     * @param flag
     */
    @Override
    public void setSubmitButtonClickable(boolean flag) {
        // Besides blocking clicks, the button background changes: the login_button2 drawable when
        // enabled, a plain color resource when disabled.
        btnSubmit.setClickable(flag);
        if (flag) {
            btnSubmit.setBackgroundResource(com.zaltano.acc369common.R.drawable.login_button2);
        } else {
            btnSubmit.setBackgroundResource(com.zaltano.acc369common.R.color.bg_color_unclickable_button);
        }
    }
    
    /**
     * If the dialog is destroyed before openDialog has assigned activity, the instanceof check is
     * false and swipe-back is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(activity instanceof SwipeBackFragmentActivity) {
            ((SwipeBackFragmentActivity)activity).setEnableSwipe(true);
        }
    }

    @Override
    public void showAnwersSheetDialog(boolean isnotsolve) {
        super.showAnwersSheetDialog(isnotsolve);
    }

    /**
     * 设置topbar上要显示的内容
     */
    @Override
    public void setTopbarInfo(boolean showDeleteBtn) {
        TopbarMenu.hideRight(rootView);
        // In analysis mode the title is mTitle; otherwise it is the answer_card string.
        if(mIsShowAnalysis) {
            TopbarMenu.setTitle(rootView, mTitle);
        }else {
            TopbarMenu.setTitle(rootView, mActivity.getResources().getString(R.string.answer_card));
        }

        /** 在标题左边显示左边按钮 */
        ImageButton btn_left = (ImageButton) rootView.findViewById(R.id.ibtn_left);
        ImageView iv_left = (ImageView) rootView.findViewById(R.id.iv_left);
        TextView tv_left = (TextView) rootView.findViewById(R.id.tv_left);
        LinearLayout ll_left = (LinearLayout) rootView.findViewById(R.id.ll_left);
        // Swaps the image button for the icon plus the text "返回", and only the enclosing ll_left
        // receives the click listener.
        btn_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText("返回");

        ll_left.setOnClickListener(dialogClick);
    }

    /**
     * Tapping an answer label closes the dialog and moves the pager to the question stored in its
     * tag. For a list A, B, C, a sub-question whose parentId is B goes to position 1.
     */
    public View.OnClickListener dialogClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_answer_label) {
                mDialog.dismiss();
                // The label must carry a Question under R.id.tag_question.
                Question answerQuestion = (Question) v.getTag(R.id.tag_question);
                /** 小题定位到父题所在位置 */
                String questionId = answerQuestion.questionId;
                if (!TextUtils.isEmpty(answerQuestion.parentId)) {
                    questionId = answerQuestion.parentId;
                }

                // Stays 0 when the id is empty or not found in mQuestionList, so the pager then
                // jumps to the first question.
                int position = 0;
                if (!TextUtils.isEmpty(questionId)) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        if (questionId.equals(((Question) mQuestionList.get(i)).questionId)) {
                            position = i;
                            break;
                        }
                    }
                }
                mPager.setCurrentItem(position);
            } else if (id == R.id.iv_left) {
                /** 顶部返回按钮：回到答题界面 */
                mDialog.dismiss();
            } else if (id == R.id.ll_left) {
                // Tapping the back area only closes the dialog and leaves the pager on its current
                // page.
                mDialog.dismiss();
            }
        }
    };


}
