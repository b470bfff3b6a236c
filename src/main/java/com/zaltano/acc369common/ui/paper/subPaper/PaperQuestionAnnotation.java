/*
 * Holds the display settings one question needs for its annotation area, copied from a
 * PaperStateBean when constructed. create stores the root view, calls the initView hook, which is
 * empty here, and then setViewInfo, which may write the question's score into mTvScore.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.AspLog;

public class PaperQuestionAnnotation {
    private static final String TAG = "PaperQuestionAnnotation";
    public Activity mActivity;
    public View mRootView;

    public String mJobId;               //jobId
    public long mStudentUid;

    public Question mQuestion;        //小题信息
    public PaperStateBean mPaperStateBean; //试卷状态
    public boolean mIsShowAnalysis;//是否显示分析
    public boolean mIsShowExplain; //是否显示讲解
    /**
     * Default only; the full constructor overwrites it from the bean.
     */
    public float mFontSize = PaperUtil.sDefaultFontSize; //字体大小
    public int mPaperType;
    /**
     * Must be above zero for setViewInfo to show a score.
     */
    public int mAnnotationComplete;
    public boolean mCanAnnotatin; //是否可以批注
    public TextView mTvScore;              //分析分值

    /**
     * Leaves every field at its default, so setViewInfo sees analysis as off and shows no score.
     */
    public PaperQuestionAnnotation() {
    }

    public void create(View view){
        AspLog.v(TAG, " orderCreate view........."  );
        mRootView = view;
        initView(view);
        setViewInfo();
    }

    public void initView(View view){

    }

    public void setViewInfo() {
        AspLog.v(TAG, String.format("mIsShowAnalysis:%b, isShowExplain:%b, !PaperUtil.isSubjectiveQuestion(mQuestion):%b, " +
                        "PaperUtil.canAnswer(mQuestion):%b, mAnnotationComplete:%d",mIsShowAnalysis,mIsShowExplain,
                !PaperUtil.isSubjectiveQuestion(mQuestion), PaperUtil.canAnswer(mQuestion), mAnnotationComplete));
        //分值显示处理
        if (mIsShowAnalysis && mIsShowExplain && !PaperUtil.isSubjectiveQuestion(mQuestion)&&
                PaperUtil.canAnswer(mQuestion) && mAnnotationComplete > 0&& !PaperUtil.isBigQuestion(mQuestion)) {
            // Reached only when analysis and explain are on, the question is answerable, neither
            // subjective nor accepted by PaperUtil.isBigQuestion, and mAnnotationComplete is
            // positive; mTvScore must then be non-null. An answerScore of 3 shows 3分, zero or
            // below shows 0分.
            if(mQuestion.answerScore>0) {
                mTvScore.setText(mQuestion.answerScore + "分");
            }else {
                mTvScore.setText("0分");
            }
        }

    }

    /**
     * paperStateBean must be non-null; its values are read once, so later changes to the bean do
     * not reach these fields.
     */
    public PaperQuestionAnnotation(Activity activity, String jobId, long studentUid, Question question, PaperStateBean paperStateBean){
        this.mActivity = activity;
        this.mJobId = jobId;
        this.mStudentUid = studentUid;
        this.mQuestion = question;
        this.mPaperStateBean = paperStateBean;
        this.mIsShowAnalysis = mPaperStateBean.isShowAnalysis();
        this.mIsShowExplain = mPaperStateBean.isShowExplain();
        this.mFontSize = mPaperStateBean.getFontSize();
        this.mPaperType = mPaperStateBean.getPaperType();
        this.mAnnotationComplete = mPaperStateBean.getAnnotationComplete();
        this.mCanAnnotatin = mPaperStateBean.isCanAnnotation();
    }
}
