/*
 * Base screen for taking or reviewing a paper of questions, with subclasses supplying the layout,
 * views, popups, data loading, submission and answer card through the abstract hooks. onCreate
 * restores the index and card id, then runs initParams, initView, setClickListener, setHandler and
 * setData in that order, so views and onClickListener must exist before listeners are attached,
 * and initNetData gets the paper type read from the intent. Once questions are loaded,
 * formatQuestionData copies them into mOriginQuestionList, then either starts per-question timing
 * or builds a local result, and renders through setViewInfo. The all and wrong filters later
 * rebuild mQuestionList from that copy, and on destroy the paper's state is sent out as a local
 * broadcast.
 */
package com.zaltano.acc369common.ui.paper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import com.MyApplication;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.QuestionTypeCacheManager;
import com.zaltano.acc369common.data.network.ApiCollect;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.ResultAssessmentInfo;
import com.zaltano.acc369common.model.smartbean.SmartAnswerCard;
import com.zaltano.acc369common.open.umeng.UmengAnalyse;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.mediaplayer.MediaPlayerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:试卷基类
 */
public abstract class BasePaperActivity extends BaseVideoPaperActivity{

    public static final long SUBMIT_PAPER_INTERVAL = 300000L;
    public static final String TAG = "BasePaperActivity";

    /**
     * Becomes true in onDestroy, as a stop signal for work tied to this screen.
     */
    public boolean mStopTread = false;

    public Activity              mContext                    = null;                                          //上下文
    public LayoutInflater        mInflater;                                                                   //填充器
    public String                mSessionId                  = "";                                            //用户登录凭证
    /**
     * Static, so every instance shares one value and it outlives this activity; initParams
     * overwrites it on each creation.
     */
    public static int            mPaperType;                                                                  //试卷类型
    public PaperStateBean        mPaperStateBean;                                                             //试卷状态（包含是否显示解析）
    public String                mTitleName;
    public boolean               isShowExplain               = true;                                          //是否显示答案及解析
    public TextView              mTvAnswerCard;                                                               //答题卡数量
    public TextView              mTvQuestionNo;                                                               //题号
    public LinearLayout          mLlTopBar;                                                                   //试卷顶部布局
    public LinearLayout          mLlBackLayout;                                                               //返回按钮
    public LinearLayout          mLlAnswerCard;                                                               //顶部答题卡布局
    public LinearLayout          mLlPaperSetting;                                                             //顶部设置布局
    public ImageView             mIvAnswerCard;                                                               //顶部答题卡按钮
    public ImageView             mIvPaperSetting;                                                             //顶部设置按钮
    public TextView              mTvPaperSetting;                                                             //顶部设置文本
    /**
     * oldIndex must name the page being left and currIndex the page entered before updateQuestion
     * runs, since it times the first and starts the clock on the second.
     */
    public int                   oldIndex                    = 0;                                             //上一个下标
    public int                   currIndex                   = 0;                                             //当前下标
    public int                   mJumpIndex                  = 0;                                             //跳转题目下标
    public String                moudleName;
    public List<Question>        mQuestionList;
    public List<ResultAssessmentInfo.WeakPoint> mWeakSectionIdList  = new ArrayList<>();                      //诊断出的薄弱知识点
    public List<Fragment>        fragmentList                = new ArrayList<>();                             //题目集合
    public NoDoubleClickListener onClickListener;
    public PagerAdapter     mPagerAdapter;
    public View                  line;
    public K12AnswerCardDialog      mAnswersCardDialog          = null;                                            //答题卡对话框
    public int                   mPage                       = 1;
    public int                   mPageSize                   = 15;

    public boolean               isBegin                     = false;
    public boolean               isFirstPage                 = true;
    public boolean isPopAnswerCard = true;

    public float                 mFontSize                   = PaperUtil.sDefaultFontSize;                    //字体大小
    public float[]               mFontSizeArray              = PaperUtil.sFontSizeArray;
    public TextView              mTvPenSetting;
    public LinearLayout mLlPenSetting;
    public TextView              mTvHide;
    public ImageView             mIvLeft;
    public DragLinearLayout      mDraglPen;
    public int                  mTotal;
    public TextView              mTvPaperName;
    public ImageView             mIvPenSetting;
    public TextView              tvSubjectName;

    public boolean               mIsForceHide                = false;                                         //是否强制隐藏涂鸦笔

    public boolean mIsSubmitPaper = false;                                                                     //是否已提交

    public boolean mCanAnnotation;                                                                             //是否能使用批注功能
    public int mAnnotationComplete;
    /**
     * Filled by formatQuestionData; showAllQuestionView and showWrongQuestionView rebuild
     * mQuestionList from it, so it has to be filled before either runs.
     */
    public List<Question>        mOriginQuestionList        = new ArrayList<>();                             //原始完整的题目列表
    public boolean               mIsShowReport              = true;                                          //是否显示报告页面
    public View viewRefresh;

    public boolean mIsShowAnalysis                       = false;                                             //是否显示解析

    public ViewPager mViewPager;
    public ImageView gImageView;

    public int mSubjectId;                   //科目id
    public int  mChapterId;                  //考点id
    public int  mSectionId;                  //考点节点
    public int  mKnowledgeId;                //知识点id

    public String mPaperName;
    public String mJobId;                    //作业id

    public String mUseFor;
    public boolean mIsRemove;
    public String mPaperId;
    public String mCardId;                   //答题卡id
    public String mExamCourseId;
    public ExamResultInfo mResultInfo = null;         //试卷结果详细信息
    public String mAnswerCardTitle;

    public LinearLayout mLlPaperContent;

    public boolean mCleanAnswerSet = false;   //是否清空答案集合
    public boolean               mIsRedo                    = false;                                         //是否重做

    public SmartAnswerCard mAnswerCard;
    public boolean selfCorrect;

    /**
     * Falls back to "n" while no answer card is loaded; initParams calls this, so the
     * PaperStateBean gets "n" unless mAnswerCard was set before then.
     */
    public String getCorrectState(){
        if(mAnswerCard == null){
            return "n";
        }
        return mAnswerCard.correctState;
    }
    public boolean isRightRemove=true;
    /**
     * On back it closes the dialog and finishes the screen; it returns true for every key, so the
     * dialog consumes all keys and any other key does nothing while it shows.
     */
    public DialogInterface.OnKeyListener okl = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                mContext.finish();
            }
            return true;
        }
    };
    public static boolean isNeedGenerateAnswer;

    /**
     * Hooks each paper screen implements; onCreate calls setHandler after the click listeners are
     * attached, and setData calls initNetData.
     */
    public abstract void showPopwin();
    public abstract void hidePopupWindow();
    public abstract void initPopupWindow();
    /**
     * 返回界面布局Id
     */
    public abstract int getContentViewId();
    /**
     * 设置顶部导航栏标题
     */
    public abstract void setTopPaperNameInfo();
    /**
     * 设置当前页数据
     */
    public abstract void setViewInfo();

    /**
     * 获取数据
     */
    public abstract void initNetData(int paperType);

    /**
     * 提交试卷
     */
    public abstract void submitPaper(boolean isForceSubmit);

    /**
     * 弹出答题卡
     */
    public abstract void openAnswerCardDialog();

    /**
     * 设置Handler
     */
    public abstract void setHandler();

    public void onAnswerShowClick(int code, boolean clickShow) {
    }

    /**
     * Fetches the question-type cache behind a loading dialog and renders the page through
     * setViewInfo on success. On failure it offers two choices: retrying, which calls this method
     * again with no limit on attempts, or leaving the screen.
     */
    private void questionTypeReLoad(){

        LoadingDialogUtil.showLoadingDialog(BasePaperActivity.this, "正在获取题目列表");
        QuestionTypeCacheManager.getInstance().requestData(new QuestionTypeCacheManager.QuestionTypeRequestCallback() {
            @Override
            public void onSucceed() {
                LoadingDialogUtil.closeLoadingDialog();
                setViewInfo();
            }

            @Override
            public void onError() {
                LoadingDialogUtil.closeLoadingDialog();
                DialogFactory.openTwoButtonDialog(BasePaperActivity.this, "加载题目数据失败，是否重新加载？", "重新加载", "退出页面", new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        dialog.dismiss();

                        //重新加载
                        questionTypeReLoad();
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                },null);
            }
        });
    }

    public String getAnswerCardTitle() {
        return mAnswerCardTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the index and card id come back from saved state; a card id restored here survives
        // initParams, because that method replaces it only with a non-empty intent extra.
        if (savedInstanceState != null) {
            currIndex = savedInstanceState.getInt("currIndex");
            mCardId = savedInstanceState.getString("cardId");
        }
        AspLog.v(TAG, "onCreate() currIndex:" + currIndex);
        // The layout goes in before initParams and initView so that view lookups find their views.
        // setClickListener then needs mLlBackLayout, mLlAnswerCard and mLlPaperSetting set, while
        // mLlPenSetting may stay null.
        setContentView(getContentViewId());
        ActivityStack.getScreenManager().pushActivity(this);
        initParams();
        initView();
        setClickListener();
        setHandler();
        setData();
    }


    @Nullable
    @Override
    public CharSequence onCreateDescription() {
        return super.onCreateDescription();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /***
     * 初始化属性值
     */
    public void initParams() {

        // mContext must be set first because the session lookup just below uses it.
        mContext = this;

        mSessionId = SharedPrefsUserInfo.getInstance(mContext).getSessionId();

        Intent intent = getIntent();
        // Defaults to 1 when the extra is absent, and the check below turns zero or negative
        // values into 1 as well; for example, paperType=0 becomes 1 and an error is logged.
        mPaperType = intent.getIntExtra("paperType", 1);
        mJobId = intent.getStringExtra("jobId");
        mPaperId=intent.getStringExtra("paperId");
        String cardId = intent.getStringExtra("cardId");
        if (!TextUtils.isEmpty(cardId)) {
            mCardId = cardId;
        }

        mIsShowAnalysis = intent.getBooleanExtra("isShowAnalysis", false);
        mIsRedo = intent.getBooleanExtra("isRedo", false);



        mTitleName= intent.getStringExtra("title");
        mPaperName = intent.getStringExtra("paperName");
        mUseFor=intent.getStringExtra("useFor");
        mIsRemove=intent.getBooleanExtra("isRemove",false);
        mAnswerCardTitle = getIntent().getStringExtra("answerCardTitle");
        if (mPaperType <= 0) {
            mPaperType = 1;
            AspLog.e(TAG, "ERROR PaperType NOT set");
        }
        mInflater = getLayoutInflater();
        // Captures the analysis mode, the explain flag, the correct state and the font size as
        // they are at this point; this class does not push later changes to those fields into the
        // bean.
        mPaperStateBean = new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize,false,"",true);
        mPaperStateBean.setUseFor(mUseFor);
        sendUmengMsg();

    }

    public void sendUmengMsg() {
        // Only defaults moudleName to TAG when it is empty, so getPaperInfo still reports a module
        // name when none was set.
        if (TextUtils.isEmpty(moudleName)) {
            moudleName = TAG;
        }
    }

    /***
     * 初始化网络数据
     */
    public void setData() {
        initNetData(mPaperType);
    }

    /***
     * 设置顶部导航栏信息
     */
    public void setTopbarInfo() {

    }

    /**
     * 试卷提交后获取报告
     */
    public void buildPaperResultInfo() {

        // Builds a result from the questions' own state. For example, 5 questions with 3 correct,
        // 1 wrong and 1 blank give rightNum 3 and errorNum 1, and the blank counts in neither;
        // answerDuration is the sum of each question's time.
        ExamResultInfo info = new ExamResultInfo();
        info.result = new ExamResultInfo.Result();
        info.result.questions = mQuestionList;
        info.result.cardId = mCardId;

        // Runs before the counting loop, so the counts are taken on the rebuilt questions.
        PaperUtil.rebuildInfos(mQuestionList);

        info.result.questionSum = mQuestionList.size();
        info.result.answerDuration = 0;

        int rightNum = 0;
        int errorNum = 0;
        for (int i = 0; i < mQuestionList.size(); i++) {
            if (PaperUtil.isAnswerCorrect(mQuestionList.get(i))) {
                rightNum++;
            } else if (!PaperUtil.isEmptyAnswer(mQuestionList.get(i))) {
                errorNum++;
            }
            info.result.answerDuration += mQuestionList.get(i).time;
        }

        info.result.rightNum = rightNum;
        info.result.errorNum = errorNum;
        // The catalogs are carried over from the previous mResultInfo, so it must already hold a
        // non-null result before this runs; the new object then replaces it.
        info.result.cataLogs = mResultInfo.result.cataLogs;

        mResultInfo = info;

    }

    /***
     * 设置点击事件
     */
    public void setClickListener() {

        mLlBackLayout.setOnClickListener(onClickListener);

        mLlAnswerCard.setOnClickListener(onClickListener);
        mLlPaperSetting.setOnClickListener(onClickListener);
        if(mLlPenSetting != null){
            mLlPenSetting.setOnClickListener(onClickListener);
        }
    }

    /**
     * 查看解析时，根据服务器时间是否已到公布答案时间决定是否显示题目解析
     */
    public void setExplain(ExamResultInfo info) {
        // Explanations show only in analysis mode once the server time has reached the publish
        // time: serverTime 1000 with publishAnswerTime 1000 shows them, and 999 hides them. A
        // missing result or job leaves isShowExplain unchanged, and any exception is reported with
        // the paper info instead of being thrown.
        try {
            if (isShowAnalysis() && info != null) {
                if (info.result != null && info.result.job != null) {
                    isShowExplain = info.result.job.serverTime
                            >= info.result.job.publishAnswerTime;
                }
            }
        } catch (Exception e) {
            reportPaperActivityError(e);
        }
    }

    public void showScore(int score) {
    }

    /**
     * 提交答案
     */
    public void submitAnswer() {

    }

    /**
     * 是否显示试卷解析
     */
    public boolean isShowAnalysis() {
        return mIsShowAnalysis;
    }

    /**
     * 是否显示题目解析
     */
    public boolean isShowExplain() {
        return isShowExplain;
    }

    /**
     * 更新题目集合状态（用时）
     */
    public void updateQuestion() {
        // Runs only while answering, never in analysis mode. It stamps the end time of oldIndex,
        // stores the interval since that question's start, and then stamps currIndex's start time;
        // the guard checks only oldIndex, so currIndex must also be within the list.
        if (isBegin && !mIsShowAnalysis) {
            if(oldIndex < mQuestionList.size()) {
                mQuestionList.get(oldIndex).endTime = DatetimeUtil.getCurrentDatetimeMilli();
                mQuestionList.get(oldIndex).time = DatetimeUtil.getTimeInterval(mQuestionList.get(oldIndex).startTime, mQuestionList.get(oldIndex).endTime);
                AspLog.v(TAG, "Index : " + oldIndex + " time : " + mQuestionList.get(oldIndex).time);

                mQuestionList.get(currIndex).startTime = DatetimeUtil.getCurrentDatetimeMilli();
            }
        }

    }

    /**
     * 设置结果给上一个页面
     */
    public void setPaperResult(ExamResultInfo resultInfo) {

        // A null result leaves the activity result untouched; a non-null one must have a non-null
        // result field.
        if (resultInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("rightNum", resultInfo.result.rightNum);
        intent.putExtra("errorNum", resultInfo.result.errorNum);
        intent.putExtra("cardId", resultInfo.result.cardId);

        // The counts travel in the extras.
        setResult(RESULT_CANCELED, intent);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stops any playing media when the screen leaves view, before the superclass stop runs.
        MediaPlayerFactory.getInstance().resetMediaPlayer();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // submitAnswer is empty here, so this runs a subclass's version on every resume, including
        // the first one after onCreate.
        submitAnswer();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Reports through a local broadcast which paper ended and whether it was submitted, then
        // removes this screen from the activity stack that onCreate pushed it onto.
        mStopTread = true;
        Intent intent = new Intent();
        intent.putExtra("paperType", mPaperType);
        intent.putExtra("jobId", mJobId);
        intent.putExtra("chapterId", mChapterId);
        intent.putExtra("sectionId", mSectionId);
        intent.putExtra("isSubmitPaper", mIsSubmitPaper);
        intent.setAction("com.zaltano.appcommon.ui.paper.DO_PAPER_RESULT");

        BroadcastReceiverUtil.sendLocalBroadcast(intent);
        ActivityStack.getScreenManager().popActivity(this);

    }

    public void formatQuestionData() {
        // Does nothing for a null or empty list. mAnswersCardDialog must be non-null here, and
        // outside analysis mode currIndex must be within the list.
        if ((mQuestionList != null) && (mQuestionList.size() > 0)) {
            mOriginQuestionList.clear();
            mOriginQuestionList.addAll(mQuestionList);
            if (isShowAnalysis()) {
                // In analysis mode, paper types that need no server submission get their result
                // built locally from the answers.
                if (!PaperUtil.isNeedSubmitPaperType(mPaperType)) {
                    buildPaperResultInfo();

                }

            } else {
                mQuestionList.get(currIndex).startTime = DatetimeUtil.getCurrentDatetimeMilli();
                AspLog.v(TAG, String.format("currIndex:%d startTime:%s", currIndex, mQuestionList.get(currIndex).startTime));
            }

            // An answer card left open from an earlier load is closed before the data is shown
            // again.
            if (mAnswersCardDialog.isShowing()) {
                mAnswersCardDialog.dismissAllowingStateLoss();
            }

                if (isShowAnalysis()) {
                    if(isPopAnswerCard) {
                        // Opens the card only when MyApplication's visible flag is false, and then
                        // sets that flag to false in either case.
                        if (!MyApplication.isActivityVisible()){
                            openAnswerCardDialog();
                        }
                        MyApplication.setActivityVisible(mContext, false);
                    }
                }


            setViewInfo();
        }
    }

   /**
     * 显示所有题目
     */
    public void showAllQuestionView() {
        // Restores the full list from the copy and returns to the first question.
        mQuestionList.clear();
        mQuestionList.addAll(mOriginQuestionList);

        mPagerAdapter.notifyDataSetChanged();
        // When the pager is already at item 0, moving to item 1 and back forces a real page
        // change, so page-selection handling runs for the refreshed first question.
        if (currIndex != 0) {
            mViewPager.setCurrentItem(0, false);
        } else {
            mViewPager.setCurrentItem(1, false);
            mViewPager.setCurrentItem(0, false);
        }
        if (mAnswersCardDialog.isShowing()) {
            mAnswersCardDialog.dismiss();
        }
        AspLog.e(TAG, " ALL adapter.........................num:" + mQuestionList.size());

    }

    /**
     * 显示错误的题目列表
     */
    public void showWrongQuestionView() {


        // Keeps every question that is not correct, so unanswered questions appear along with
        // wrong ones; for example, 5 questions with 3 correct leave 2 pages, and an all-correct
        // paper leaves none.
        mQuestionList.clear();
        for (int i = 0; i < mOriginQuestionList.size(); i++) {
            if (!PaperUtil.isAnswerCorrect(mOriginQuestionList.get(i))) {
                mQuestionList.add(mOriginQuestionList.get(i));
            }
        }

        mPagerAdapter.notifyDataSetChanged();
        if (currIndex != 0) {
            mViewPager.setCurrentItem(0, false);
        } else {
            mViewPager.setCurrentItem(1, false);
            mViewPager.setCurrentItem(0, false);
        }

        if (mAnswersCardDialog.isShowing()) {
            mAnswersCardDialog.dismiss();
        }
        AspLog.e(TAG, " wrong adapter.........................num:" + mQuestionList.size() + " ");

    }

    /**
     * 收藏题目
     */
    public void collectAdd() {
        // The flag is set locally before the request goes out, and the reply is handled through
        // netHandler.
        mQuestionList.get(currIndex).collectFlag = 1;
        Question question = mQuestionList.get(currIndex);
        ApiCollect.getInstance().addQuestion(mContext, netHandler, mSessionId, question.questionId, 2009);
    }

    public Handler netHandler;
    public Handler loadingHandler;
    /**
     * 取消收藏题目
     */
    public void collectDel() {
        // Works like collectAdd but clears the flag and sends a one-item list of ids.
        mQuestionList.get(currIndex).collectFlag = 0;
        Question question = mQuestionList.get(currIndex);
        List<String> questionIds = new ArrayList<>();
        questionIds.add(question.questionId);
        ApiCollect.getInstance().deleteQuestion(mContext, netHandler, mSessionId, questionIds, 2009);
    }

    public void setCardInfoToResultInfo(ExamResultInfo info) {
        // Copies the card's fields to the top level of the result, resets answerState and
        // lastScore, and counts the questions. If result or questions is null, the exception is
        // thrown inside the try and reported, and the fields copied before it stay in place.
        if (info != null) {
            try {
                if (info.result.card != null) {
                    info.result.cardId = info.result.card.cardId;
                    info.result.passState = info.result.card.passState;
                    info.result.score = info.result.card.score;
                    info.result.answerState = "";
                    info.result.pauseTime = info.result.card.pauseTime;
                    info.result.answerDuration = info.result.card.answerDuration;
                    info.result.passScore = info.result.card.passScore;
                    info.result.totalScore = info.result.card.total;
                    info.result.lastScore = 0;
                    info.result.questionSum = info.result.questions.size();
                }
            } catch (Exception e) {
                reportPaperActivityError(e);
            }
        }

    }

    /**
     * 获取试卷信息
     */
    public String getPaperInfo() {
        // Newline-separated key:value text used as the message of reported errors.
        return "\ncardId:" + mCardId +
                "\njobId:" + mJobId +
                "\ncurrentIndex:" + currIndex +
                "\npaperType:" + mPaperType +
                "\nmoudleName:" + moudleName +
                "\npaperName:" + mPaperName;
    }

    public void reportPaperActivityError(Exception e) {
        String msg = getPaperInfo();
        // Wraps the cause so the report carries the paper context along with the original stack.
        UmengAnalyse.reportError(this, new Exception(msg, e));
    }

    /**
     * 获取字体大小
     */
    public float getFontSize() {
        return mFontSize;
    }

    /**
     * 获取考点信息
     */
    public String getCataContent(Question question){
        // Returns an empty string when there is no result or no catalogs, and question.questionId
        // must be non-null. The break ends only the inner loop, so every catalog is still scanned,
        // and if two catalogs list the question, the later one's text is returned.
        String cata = "";
        if(mResultInfo != null && mResultInfo.result != null){
            if(CollectionUtil.isEmpty(mResultInfo.result.cataLogs)){
                return cata;
            }
            for (int i = 0; i < mResultInfo.result.cataLogs.size(); i++){
                ExamResultInfo.CatalogsBean catlogsInfo =mResultInfo.result.cataLogs.get(i);
                if (!CollectionUtil.isEmpty(catlogsInfo.ids)){
                    for (int j = 0; j < catlogsInfo.ids.size(); j++) {

                        if (question.questionId.equals(catlogsInfo.ids.get(j))){
                            cata = catlogsInfo.cata;
                            break;
                        }
                    }
                }
            }
        }

        return cata;
    }

    /**
     * 获取showCata字段
     */
    public boolean getShowCata() {
        // False until a result with a non-null result field is loaded.
        if(mResultInfo != null && mResultInfo.result != null){
            return mResultInfo.result.showCata;
        }
        return false;
    }

    /**
     * 获取答题卡id
     */
    public String getCardId(){
        return mCardId;
    }

    public PaperStateBean getPaperStateBean(){
        return mPaperStateBean;

    }
}
