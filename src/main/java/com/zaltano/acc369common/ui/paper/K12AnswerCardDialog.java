/*
 * Shows a K12 paper's answer card as a dialog fragment: numbered question cards in category
 * groups, a score or right-rate summary, and a bottom button that submits, grades or closes
 * depending on the paper state. A host first calls one of the initParams overloads, which store
 * the activity, questions, result and state and index questions by id in mQuestionMap. When the
 * view is created, initView binds the widgets, picks the title and button label, then runs
 * setReportData, buildButtonView and updateBtnQuestion in that order, because the last one
 * restyles the cards the second one creates. Tapping a card dismisses the dialog and moves the
 * host to that question's top-level position. The bottom button either calls submitPaper on a
 * BasePaperActivity host or reports through SubmitAnswerBtnOnclickListener.
 */
package com.zaltano.acc369common.ui.paper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.widget.CircleProgress;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.K12AnswerCardDialogLayoutBinding;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.ui.adapter.AdapterAnswerCardButton;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.customview.CardButtonView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ToastHelper;

/**
 * 做 K12 试卷或统计 的显示答题卡弹窗
 *
 */
public class K12AnswerCardDialog<VDB extends ViewDataBinding> extends YsDataBindingDialogFragment {

    // 试卷不同状态的样式
    public static final int BTN_RES_ID_NORMAL = R.drawable.bg_answer_card_normal2;// 未作答
    /**
     * Drawable ids given to setBackgroundResource on a card's top label; NORMAL marks an
     * unanswered card while answering, and CHOOSE marks an answered one, every card when all
     * scores are hidden, and a subjective answer still waiting for grading.
     */
    public static final int BTN_RES_ID_CHOOSE = R.drawable.bg_answer_card_choose2;// 已作答
    /**
     * Instance field, unlike its neighbours; it styles unanswered cards in analysis mode and is
     * also the icon drawn in the tip popup.
     */
    public final int BTN_RES_ID_NO_ANSWER = R.drawable.card_bg_null;// 已提交未作答
    public static final int BTN_RES_ID_RIGHT = R.drawable.card_bg_true;// 全对
    public static final int BTN_RES_ID_HALF_RIGHT = R.drawable.bg_answer_card_half_right;// 半对
    /**
     * Used when a half-right card also shows its earned score as text; the static HALF_RIGHT is
     * used only in paperMode 2, where the label is left blank.
     */
    public final int BTN_RES_ID_HALF_RIGHT2 = R.drawable.bg_answer_card_half_right2;// 半对
    public static final int BTN_RES_ID_WRONG = R.drawable.card_bg_wrong;// 错误

    /**
     * Paper statistics; when it or its result is null, setReportData does nothing and
     * buildButtonView falls back to a single flat group of cards.
     */
    public ExamResultInfo resultInfo;
    public CircleProgress circleView;
    public String mPaperName;
    /**
     * Top-level questions in paper order; a card tap resolves to an index in this list, and the
     * fallback grid and the score sums iterate it.
     */
    public List<Question> mQuestionList;
    /**
     * Host activity; initView dereferences it without a null check, so an initParams overload must
     * run before the dialog view is created.
     */
    public Activity mActivity;
    public View rootView;
    public TextView mTvTitle;
    public LinearLayout mLlBack;
    public TextView mTvAnswerTimeCount;
    public LinearLayout mLlQuestionButtonLayout;
    public K12AnswerCardDialogLayoutBinding dataBinding;
    public TextView mTvQuestionGetSubjectScore;
    public TextView mTvQuestionGetObjectScore;
    public TextView mTvObjectScoreText;
    public TextView mTvSubjectScoreText;
    public Button mBtnSubmit;
    public TextView mTvPaperName;
    public LinearLayout llAnswerCardSummary;
    public LinearLayout mLlReportLayout;
    /**
     * When false, initView hides the report layout and the category headers leave out the rate.
     */
    public boolean isShowReportView;

    /**
     * Receives the submit action when the host is not a BasePaperActivity, and is told about every
     * card tap after navigation.
     */
    private K12AnswerCardDialog.SubmitAnswerBtnOnclickListener submitAnswerBtnOnclickListener;
    /**
     * Read only in initView, so it must be set before the view exists; the label it sets is
     * replaced whenever mPaperStateBean is non-null, because the state-based labels are applied
     * after it.
     */
    public boolean isFromStudent = false;
    /**
     * Keyed by questionId; holds top-level questions plus the children of big questions, and
     * buildButtonView looks up every category entry here, so ids missing from the map get no card.
     */
    public Map<String, Question> mQuestionMap = new HashMap<>();
    /**
     * Drives answering versus analysis mode; buildButtonView adds a group only when it is
     * non-null, so a null state yields an empty card grid.
     */
    public PaperStateBean mPaperStateBean;
    /**
     * Every card created by buildButtonView, across all groups, in creation order;
     * updateBtnQuestion walks this list to restyle them.
     */
    public ArrayList<CardButtonView> mButtonList = new ArrayList<>();
    /**
     * Navigated only when it is actually a ViewPager and the host is not a LazyloadPaperActivity.
     */
    public ViewGroup mViewPager;

    /**
     * Only the second initParams overload changes it; false makes initView hide the bottom button.
     */
    public boolean showButton = true;


    /**
     * @param activity       分发数据用
     * @param paperName      试卷名字
     * @param questionList   题目列表,了解试卷结构用
     * @param resultInfo     试卷统计 结果
     * @param paperState     试卷状态
     * @param coverPaperView 试卷View
     * @param isShowReport   是否显示试卷报告相关统计信息
     */
    public void initParams(Activity activity, String paperName, List<Question> questionList, ExamResultInfo resultInfo, PaperStateBean paperState, ViewGroup coverPaperView, boolean isShowReport) {
        // Leaves showButton and paperMode unchanged, so paperMode stays at its default of 0 unless
        // another call set it.
        mActivity = activity;
        mPaperName = paperName;
        mQuestionList = questionList;
        this.resultInfo = resultInfo;
        mPaperStateBean = paperState;
        mViewPager = coverPaperView;
        isShowReportView = isShowReport;
        // The map is never cleared, so repeated calls add entries, and a question id seen again
        // replaces the earlier entry.
        if (!CollectionUtil.isEmpty(questionList)) {
            for (int i = 0; i < questionList.size(); i++) {
                Question q = questionList.get(i);
                // For a big question, each child is stored under its own id and the parent is
                // stored too, so category entries can refer to either one.
                if (PaperUtil.isBigQuestion(q)) // 有中合题
                {
                    for (int j = 0; j < q.childQuestions.size(); j++) {
                        Question childQuestion = q.childQuestions.get(j);
                        mQuestionMap.put(childQuestion.questionId, childQuestion);
                    }
                    mQuestionMap.put(q.questionId, q); // 父题也加上
                } else {
                    mQuestionMap.put(q.questionId, q);
                }
            }
        }

    }

    /**
     * Same as the first overload, but also stores showButton, which initView reads to decide
     * whether the bottom button is shown.
     */
    public void initParams(Activity activity, boolean showButton, String paperName, List<Question> questionList, ExamResultInfo resultInfo, PaperStateBean paperState, ViewGroup coverPaperView, boolean isShowReport) {
        mActivity = activity;
        mPaperName = paperName;
        mQuestionList = questionList;
        this.resultInfo = resultInfo;
        mPaperStateBean = paperState;
        mViewPager = coverPaperView;
        isShowReportView = isShowReport;
        this.showButton = showButton;
        if (!CollectionUtil.isEmpty(questionList)) {
            for (int i = 0; i < questionList.size(); i++) {
                Question q = questionList.get(i);
                if (PaperUtil.isBigQuestion(q)) // 有中合题
                {
                    for (int j = 0; j < q.childQuestions.size(); j++) {
                        Question childQuestion = q.childQuestions.get(j);
                        mQuestionMap.put(childQuestion.questionId, childQuestion);
                    }
                    mQuestionMap.put(q.questionId, q); // 父题也加上
                } else {
                    mQuestionMap.put(q.questionId, q);
                }
            }
        }

    }

    /**
     * The only overload that sets paperMode, which selects how setReportData, buildButtonView,
     * updateBtnQuestion and createQuestionView present scores; the other overloads keep its
     * current value.
     */
    public void initParams(Activity activity, String paperName, List<Question> questionList, ExamResultInfo resultInfo, PaperStateBean paperState, ViewGroup coverPaperView, boolean isShowReport , int paperMode) {
        mActivity = activity;
        mPaperName = paperName;
        mQuestionList = questionList;
        this.resultInfo = resultInfo;
        mPaperStateBean = paperState;
        mViewPager = coverPaperView;
        isShowReportView = isShowReport;
        this.paperMode = paperMode;
        if (!CollectionUtil.isEmpty(questionList)) {
            for (int i = 0; i < questionList.size(); i++) {
                Question q = questionList.get(i);
                if (PaperUtil.isBigQuestion(q)) // 有中合题
                {
                    for (int j = 0; j < q.childQuestions.size(); j++) {
                        Question childQuestion = q.childQuestions.get(j);
                        mQuestionMap.put(childQuestion.questionId, childQuestion);
                    }
                    mQuestionMap.put(q.questionId, q); // 父题也加上
                } else {
                    mQuestionMap.put(q.questionId, q);
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.k12_answer_card_dialog_layout;
    }

    /**
     * Called with the inflated content view; it relies on the fields set by initParams, and its
     * last three calls must stay in order because updateBtnQuestion styles the cards that
     * buildButtonView puts into mButtonList.
     */
    @Override
    public void initView(View view) {
        // The binding supplies the submit button and the card container; the other widgets are
        // found by id on the same view.
        dataBinding = (K12AnswerCardDialogLayoutBinding) this.getContentViewBinding();
        rootView = view;
        mTvTitle = view.findViewById(R.id.title);
        circleView = view.findViewById(R.id.circle_view);
        mLlBack = view.findViewById(R.id.ll_back_layout);
        // The back layout and the submit button share one listener, which tells them apart by view
        // id.
        mLlBack.setOnClickListener(noDoubleClickListener);
        mTvObjectScoreText = view.findViewById(R.id.object_score_text);
        mTvSubjectScoreText = view.findViewById(R.id.subject_score_text);
        mTvAnswerTimeCount = view.findViewById(R.id.tv_spend_time);
        mTvQuestionGetSubjectScore = view.findViewById(R.id.subject_score_count);
        mTvQuestionGetObjectScore = view.findViewById(R.id.object_score_count);
        mBtnSubmit = dataBinding.btnAnswersSubmit;
        mBtnSubmit.setOnClickListener(noDoubleClickListener);
        mLlQuestionButtonLayout = dataBinding.llQuestionButton;
        mLlReportLayout = view.findViewById(R.id.ll_answer_card_report);
        mTvPaperName = view.findViewById(R.id.tv_paper_name);
        mTvPaperName.setText(mPaperName);
        llAnswerCardSummary = view.findViewById(R.id.ll_answer_card_summary);

        // The summary block is hidden when the host activity's toString contains either of these
        // class names.
        if (mActivity.toString().contains("CorrectExamActivity")) {
            llAnswerCardSummary.setVisibility(View.GONE);
        }
        if (mActivity.toString().contains("StudentDetialExamActivity")) {
            llAnswerCardSummary.setVisibility(View.GONE);
        }
        if (!showButton) { //隐藏底部按钮
            mBtnSubmit.setVisibility(View.GONE);
        }
        if (isFromStudent) {
            mBtnSubmit.setText("查看试卷");
        }
        // Labels are applied in order, so later rules win: the analysis flag sets the base label,
        // active syncing that is not paused replaces it, and self-correct mode on a
        // LazyloadPaperActivity replaces that.
        if (mPaperStateBean != null) {
            if (!mPaperStateBean.isShowAnalysis()) // 是否展示解析
            {
                mBtnSubmit.setText("提交答案");
                mTvTitle.setText("答题卡");
            } else {
                if (mPaperStateBean.isFromZuJuan) {
                    mTvTitle.setText("答题卡");
                }
                mBtnSubmit.setText("查看试卷");
            }
            if (MyApplication.getInstance().syncing && !MyApplication.getInstance().paused) {
                mBtnSubmit.setText("提交批阅");
            }
            if (mActivity instanceof LazyloadPaperActivity){
                if (((LazyloadPaperActivity) mActivity).selfCorrect) {
                    mBtnSubmit.setText("提交评分");
                }
            }
        }
        if (!isShowReportView) {
            mLlReportLayout.setVisibility(View.GONE);
        }
        // setReportData can overwrite the title chosen above with the student's name, and
        // buildButtonView must run before updateBtnQuestion so that mButtonList is filled.
        setReportData(resultInfo);
        buildButtonView();
        updateBtnQuestion(mPaperStateBean);
    }

    /**
     * Needs initView to have run first, since mBtnSubmit is bound there.
     */
    public void hideBottomButton() {
        mBtnSubmit.setVisibility(View.GONE);
    }

    /**
     * 根据状态
     * 设置Button的背景及颜色
     *
     * @param bean    状态收集对象
     */
    public void updateBtnQuestion(PaperStateBean bean) {
        // Restyles each card built by buildButtonView; it reads the top and bottom labels from
        // inside the card view, and the bottom label starts visible on each pass until a branch
        // hides it.
        for (int i = 0; i < mButtonList.size(); i++) {
            RelativeLayout rl_btn_answer = (CardButtonView) mButtonList.get(i);
            LinearLayout linearLayout = (LinearLayout) rl_btn_answer.findViewById(R.id.ll_button);
            TextView btn_top = rl_btn_answer.findViewById(R.id.btn_top);
            TextView btn_bottom = rl_btn_answer.findViewById(R.id.btn_bottom);

            btn_bottom.setVisibility(View.VISIBLE);

            // Each card carries its Question under R.id.tag_question, and every branch below reads
            // its state from it.
            Question q = (Question) rl_btn_answer.getTag(R.id.tag_question);
            // First matching branch wins: hidden right answers show only answered or unanswered;
            // hidden scores show every card as answered; otherwise the analysis flag picks result
            // styling or answering styling.
            if (q.isHideRightAnswer) {
                if (!PaperUtil.isEmptyAnswer(q)) {
                    btn_top.setBackgroundResource(BTN_RES_ID_CHOOSE);
                    btn_top.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else {
                    btn_top.setBackgroundResource(BTN_RES_ID_NORMAL);
                    btn_top.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                }
                // Square label 40dp wide with a 10px top margin, and the question number as text;
                // used only where no result is shown.
                int width = AppUtil.dip2px(mActivity, 40);
                int height = width;
                LinearLayout.LayoutParams btn_TopLayout = new LinearLayout.LayoutParams(width, height);
                btn_TopLayout.setMargins(0, 10, 0, 0);
                btn_top.setLayoutParams(btn_TopLayout);
                btn_top.setText(q.getQuestionNoStr());

                btn_bottom.setVisibility(View.GONE);

            } else if (resultInfo != null && resultInfo.result != null && resultInfo.result.isHideAllScore) {
                // Every card looks answered here, whatever its real state, so no right or wrong
                // result can be read from the colours.
                btn_top.setBackgroundResource(BTN_RES_ID_CHOOSE);
                btn_top.setTextColor(mActivity.getResources().getColor(R.color.white));
                btn_top.setText(q.getQuestionNoStr());

                btn_bottom.setText("");
                btn_bottom.setVisibility(View.GONE);
                int width = AppUtil.dip2px(mActivity, 40);
                int height = width;
                LinearLayout.LayoutParams btn_TopLayout = new LinearLayout.LayoutParams(width, height);
                btn_TopLayout.setMargins(0, 10, 0, 0);
                btn_top.setLayoutParams(btn_TopLayout);
                btn_top.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }  else {

                // Called with the same state bean passed to initParams; a null bean throws here,
                // but only when neither of the first two branches applies.
                if (bean.isShowAnalysis()) {

                    // Outside teacher builds this branch runs only when the host is a
                    // LazyloadPaperActivity in self-correct mode, checked as the title code does.
                    if (!BuildConfigProxy.isTeacher()&&mActivity instanceof LazyloadPaperActivity&&((LazyloadPaperActivity)mActivity).selfCorrect){
                        // Compares the annotated score with the full score as doubles: for example
                        // 3 of 5 gives the half-right style with label "3.0" (Float.valueOf then
                        // %s), 5 of 5 gives right, and 0 gives wrong; any paperMode block below
                        // runs afterwards and can restyle the card.
                        if (Double.parseDouble(q.curAnnotationsScore) == Double.parseDouble(q.answerScoreString)){
                            btn_top.setText("");
                            btn_top.setBackgroundResource(BTN_RES_ID_RIGHT);
                        }else if(Double.parseDouble(q.curAnnotationsScore) != 0 && Double.parseDouble(q.curAnnotationsScore) != Double.parseDouble(q.answerScoreString)){
                            btn_top.setBackgroundResource(BTN_RES_ID_HALF_RIGHT2);
                            btn_top.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                            btn_top.setText(String.format("%s", Float.valueOf(q.curAnnotationsScore)));
                        }else {
                            btn_top.setBackgroundResource(BTN_RES_ID_WRONG);
                            btn_top.setText("");
                        }
                    }

                    // Mode 0 takes correctness from PaperUtil, not only from answerState; an empty
                    // objective answer gets the no-answer style, while an empty subjective answer
                    // is drawn as wrong.
                    if (paperMode == 0){
                        if (PaperUtil.isAnswerCorrect(q)) {
                            btn_top.setBackgroundResource(BTN_RES_ID_RIGHT);
                            btn_top.setText("");
                        } else if (PaperUtil.isHalfRightSubjective(q)) {
                            btn_top.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                            btn_top.setBackgroundResource(BTN_RES_ID_HALF_RIGHT2);
                            // Half-right subjective cards show the earned score passed through
                            // StringUtil.formatZeroDecimalPoint.
                            btn_top.setText(String.format("%s", StringUtil.formatZeroDecimalPoint(Float.valueOf(q.curAnnotationsScore).floatValue())));
                        } else if ("e".equals(q.answerState)) {
                            btn_top.setBackgroundResource(BTN_RES_ID_WRONG);
                            btn_top.setText("");
                        } else {
                            if (PaperUtil.isEmptyAnswer(q) && !PaperUtil.isSubjectiveQuestion(q)) {
                                btn_top.setBackgroundResource(BTN_RES_ID_NO_ANSWER);
                            } else {
                                btn_top.setBackgroundResource(BTN_RES_ID_WRONG);
                            }
                            btn_top.setText("");
                        }
                    }
                    // Mode 1 trusts answerState ("r", "h", "e"); a subjective card without one of
                    // these is either unanswered or shows the small "未批" label on the answered
                    // background.
                    if (paperMode == 1){
                        if ("r".equals(q.answerState)) {
                            btn_top.setBackgroundResource(BTN_RES_ID_RIGHT);
                            btn_top.setText("");
                        } else if ("h".equals(q.answerState)) {
                            btn_top.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                            btn_top.setBackgroundResource(BTN_RES_ID_HALF_RIGHT2);
                            btn_top.setText(String.format("%s", StringUtil.formatZeroDecimalPoint(Float.valueOf(q.curAnnotationsScore).floatValue())));
                        } else if ("e".equals(q.answerState)) {
                            btn_top.setBackgroundResource(BTN_RES_ID_WRONG);
                            btn_top.setText("");
                        } else if (PaperUtil.isSubjectiveQuestion(q)){
                            if (PaperUtil.isEmptyAnswer(q)){
                                btn_top.setBackgroundResource(BTN_RES_ID_NO_ANSWER);
                                btn_top.setText("");
                            }else {
                                btn_top.setBackgroundResource(BTN_RES_ID_CHOOSE);
                                btn_top.setText("未批");
                                btn_top.setTextColor(mActivity.getResources().getColor(R.color.white));
                                btn_top.setTextSize(10f);
                            }
                        }
                    }
                    // Same as mode 1 except the half-right card uses the plain HALF_RIGHT drawable
                    // and no score text.
                    if (paperMode == 2){
                        if ("r".equals(q.answerState)) {
                            btn_top.setBackgroundResource(BTN_RES_ID_RIGHT);
                            btn_top.setText("");
                        } else if ("h".equals(q.answerState)) {
                            btn_top.setBackgroundResource(BTN_RES_ID_HALF_RIGHT);
                            btn_top.setText("");
                        } else if ("e".equals(q.answerState)) {
                            btn_top.setBackgroundResource(BTN_RES_ID_WRONG);
                            btn_top.setText("");
                        } else if (PaperUtil.isSubjectiveQuestion(q)){
                            if (PaperUtil.isEmptyAnswer(q)){
                                btn_top.setBackgroundResource(BTN_RES_ID_NO_ANSWER);
                                btn_top.setText("");
                            }else {
                                btn_top.setBackgroundResource(BTN_RES_ID_CHOOSE);
                                btn_top.setText("未批");
                                btn_top.setTextColor(mActivity.getResources().getColor(R.color.white));
                                btn_top.setTextSize(10f);
                            }
                        }
                    }
                } else {
                    // Answering mode: question number on an answered or unanswered background,
                    // with the bottom label hidden.
                    btn_top.setText(q.getQuestionNoStr());
                    btn_bottom.setVisibility(View.GONE);
                    if (!PaperUtil.isEmptyAnswer(q)) {
                        btn_top.setBackgroundResource(BTN_RES_ID_CHOOSE);
                        btn_top.setTextColor(mActivity.getResources().getColor(R.color.white));
                    } else {
                        btn_top.setBackgroundResource(BTN_RES_ID_NORMAL);
                        btn_top.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                    }
                }
            }
        }
    }

    /**
     * Fills the summary from the result; it does nothing when result or result.result is null, so
     * the summary widgets keep their layout defaults.
     */
    public void setReportData(ExamResultInfo result) {
        if (result!=null&&result.result!=null){
            if (!TextUtils.isEmpty(result.result.studentName)){
                mTvTitle.setText(result.result.studentName+"答题卡");
            }
            // useTime is in milliseconds; 3,725,000 ms gives 3725 s, so day 0, hour 1, minutes 2,
            // seconds 5.
            long time = result.result.useTime;
            if (time > 0) {
                long totalSeconds = time / 1000;
                int day = (int) (totalSeconds / (3600 * 24));
                int hour = (int) ((totalSeconds % (3600 * 24)) / 3600);
                int minutes = (int) (totalSeconds % 3600 / 60);
                int seconds = (int) (totalSeconds % 3600 % 60);

                // Zero parts are left out, so the example above prints "1时2分5秒" and 90 s prints
                // "1分30秒"; a time of zero or less shows "--".
                mTvAnswerTimeCount.setText(new StringBuilder()
                        .append(day > 0 ? day + "日" : "")
                        .append(hour >= 1 ? hour + "时" : "")
                        .append(minutes >= 1 ? minutes + "分" : "")
                        .append(seconds > 0 ? seconds + "秒" : "").toString());
            } else {
                mTvAnswerTimeCount.setText("--");
            }

            // When the result has no total score, the full scores of the top-level questions are
            // summed instead, with an empty score string counted as 0.
            double paperScore = result.result.totalScore;

            if (paperScore == 0.0) {
                for (Question q : mQuestionList) {
                    paperScore += Float.parseFloat(TextUtils.isEmpty(q.answerScoreString) ? "0" : q.answerScoreString);
                }
            }
            if (result == null || result.result == null) {
                return;
            }
            if (!TextUtils.isEmpty(result.result.studentName)){
                mTvTitle.setText(result.result.studentName+"答题卡");
            }
            //设置顶部统计图
            if (paperMode == 0) {

                // Formatted to one decimal, passed through formatZeroDecimalPoint, then suffixed;
                // the span colours all but the last character, so in "12.5分" indices 0 to 3 are
                // red and the suffix keeps the default colour.
                String sSubScore = StringUtil.formatZeroDecimalPoint(String.format("%.1f", result.result.subjectiveScore)) + "分";
                SpannableString spSubScore = new SpannableString(sSubScore);
                spSubScore.setSpan(new ForegroundColorSpan(Color.parseColor("#F76363")), 0, spSubScore.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvQuestionGetSubjectScore.setText(spSubScore);

                String sObjScore = StringUtil.formatZeroDecimalPoint(String.format("%.1f", result.result.objectiveScore)) + "分";
                SpannableString spObjScore = new SpannableString(sObjScore);
                spObjScore.setSpan(new ForegroundColorSpan(Color.parseColor("#F76363")), 0, sObjScore.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvQuestionGetObjectScore.setText(spObjScore);

                // The ring's maximum is the paper total and its sweep is the earned score; the
                // ring turns green only when the two are exactly equal, for example 100 and "100".
                String sScore = StringUtil.formatZeroDecimalPoint(String.format("%.1f", result.result.getScore()));
                circleView.setDespText("总分" + StringUtil.formatZeroDecimalPoint(String.format("%.1f", paperScore)) + "分");
                circleView.setValueText(sScore);
                circleView.setAnimDuration(800);
                circleView.setMax((float) paperScore);
                circleView.setSweepValue(Float.valueOf(sScore));
                circleView.animInvalidate(paperScore == Float.valueOf(sScore) ? R.color.green : R.color.red);
            }else if (paperMode == 2) {
                // Mode 2 shows right rates instead of scores: the two captions are relabelled and
                // the ring runs from 0 to 100, turning green only at exactly 100.
                mTvQuestionGetSubjectScore.setText(StringUtil.formatZeroDecimalPoint(result.result.subjectiveRightRate) + "%");
                mTvQuestionGetObjectScore.setText(StringUtil.formatZeroDecimalPoint(result.result.objectiveRightRate) + "%");
                mTvObjectScoreText.setText("客观题正确率");
                mTvSubjectScoreText.setText("主观题正确率");
                circleView.setDespText("正确率");
                circleView.setUpText("");
                circleView.setValueSuffix("");
                circleView.setValueText(StringUtil.formatZeroDecimalPoint(result.result.totalRightRate) + "%");
                circleView.setAnimDuration(800);
                circleView.setMax(100f);
                circleView.setSweepValue((float) result.result.totalRightRate);
                circleView.animInvalidate(result.result.totalRightRate == 100.0 ? R.color.green : R.color.red);
            }else if (paperMode == 1) {
                // Mode 1 shows scores like mode 0, but the figures are formatted directly without
                // the coloured span.
                mTvObjectScoreText.setText("客观题得分");
                mTvSubjectScoreText.setText("主观题得分");

                mTvQuestionGetSubjectScore.setText(StringUtil.formatZeroDecimalPoint(result.result.subjectiveScore));
                mTvQuestionGetObjectScore.setText(StringUtil.formatZeroDecimalPoint(result.result.objectiveScore));

                String sScore = StringUtil.formatZeroDecimalPoint(String.format("%.1f", result.result.getScore()));
                circleView.setDespText("总分" + StringUtil.formatZeroDecimalPoint(String.format("%.1f", paperScore)) + "分");
                circleView.setValueText(sScore);
                circleView.setAnimDuration(800);
                circleView.setMax((float) paperScore);
                circleView.setSweepValue(Float.valueOf(sScore));
                circleView.animInvalidate(paperScore == Float.valueOf(sScore) ? R.color.green : R.color.red);
            }
        }
    }


    /**
     * One listener for the submit button and the back layout; NoDoubleClickListener calls
     * onNoDoubleClick, and the id decides the action.
     */
    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // While syncing, the button closes the dialog if paused and otherwise submits through
            // a BasePaperActivity host; the dialog itself is left open in that case.
            if (v.getId() == R.id.btn_answers_submit) {
                if (MyApplication.getInstance().syncing) {
                    if (MyApplication.getInstance().paused) {
                        dismiss();
                    } else {
                        if (mActivity instanceof BasePaperActivity) {
                            ((BasePaperActivity) mActivity).submitPaper(true);
                        }
                    }
                } else {
                    // Answering mode: a complete paper is submitted at once, a paper with nothing
                    // answered is refused with a toast, and a partly answered paper asks for
                    // confirmation first.
                    if (mPaperStateBean != null && !mPaperStateBean.isShowAnalysis())    // 不是查看报告的话
                    {
                        if (isAllAnswer()) {
                            if (mActivity instanceof BasePaperActivity) {
                                ((BasePaperActivity) mActivity).submitPaper(true);
                            } else {
                                if (submitAnswerBtnOnclickListener != null) {
                                    submitAnswerBtnOnclickListener.submitAnswerBtnOnclick();
                                }
                            }
                        } else {

                            if (PaperUtil.isAllQuestionNoAnswer(mQuestionList)) {
                                ToastHelper.showToast(mActivity, "全部题目未作答，不允许提交");
                                return;
                            }

                            showConfirmDialog();
                        }
                    } else {
                        // Analysis mode, or no state at all: a self-correcting
                        // LazyloadPaperActivity host submits its grading, and the dialog is closed
                        // in every case.
                        if(mActivity instanceof LazyloadPaperActivity){
                           if (((LazyloadPaperActivity) mActivity).selfCorrect){
                               ((BasePaperActivity) mActivity).submitPaper(true);
                           }
                        }
                        mDialog.dismiss();
                    }
                }
            } else if (v.getId() == R.id.ll_back_layout) {
                // The back layout only closes the dialog.
                mDialog.dismiss();
            }
        }
    };

    /**
     * Delegates the check over mQuestionList to PaperUtil.isAnswerAllQuestion.
     */
    public boolean isAllAnswer() {
        return PaperUtil.isAnswerAllQuestion(mQuestionList);
    }

    /**
     * mDialog comes from the base dialog fragment; before it exists this returns false.
     */
    public boolean isShowing() {
        Dialog dialog = this.mDialog;
        return dialog != null && dialog.isShowing();
    }

    public void setSubmitAnswerBtnOnclickListener(SubmitAnswerBtnOnclickListener submitAnswerBtnOnclickListener) {
        this.submitAnswerBtnOnclickListener = submitAnswerBtnOnclickListener;
    }

    /**
     * Builds a CommomDialog whose wording and button labels depend on whether a syncing session is
     * active, and submits only from inside its callback.
     */
    public void showConfirmDialog() {
        if (MyApplication.getInstance().syncing) {
            CommomDialog commomDialog = new CommomDialog(mActivity, R.style.dialog, R.drawable.icon_no_answer, "是否提交批阅，并批改下一位学生？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // In the syncing dialog the "提交" label is set as the negative button, and the
                    // submit action runs when the callback reports confirm as false.
                    if (!confirm) {
                        if (mActivity instanceof BasePaperActivity) {
                            ((BasePaperActivity) mActivity).submitPaper(true);
                        } else {
                            if (submitAnswerBtnOnclickListener != null) {
                                submitAnswerBtnOnclickListener.submitAnswerBtnOnclick();
                            }
                        }
                        dialog.dismiss();
                    }
                }
            });
            commomDialog.setPositiveButton("取消").setNegativeButton("提交").setTitle("温馨提示").show();
        } else {
            CommomDialog commomDialog = new CommomDialog(mActivity, R.style.dialog, "你还有题目没做完，确定交卷吗？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // In the normal dialog the "交卷" label is the positive button, and the submit
                    // action runs when confirm is true; either way the CommomDialog is dismissed
                    // only after submitting.
                    if (confirm) {
                        if (mActivity instanceof BasePaperActivity) {
                            ((BasePaperActivity) mActivity).submitPaper(true);
                        } else {
                            if (submitAnswerBtnOnclickListener != null) {
                                submitAnswerBtnOnclickListener.submitAnswerBtnOnclick();
                            }
                        }
                        dialog.dismiss();
                    }
                }
            });
            commomDialog.setPositiveButton("交卷").setNegativeButton("取消").setTitle("温馨提示").show();
        }
    }

    /**
     * Implemented by hosts that are not a BasePaperActivity; onCardItemClick receives the
     * top-level index computed in dialogClick.
     */
    public interface SubmitAnswerBtnOnclickListener {
        void submitAnswerBtnOnclick();

        void onCardItemClick(int index, Question question);
    }

    /**
     * Presentation mode read by the report, header, scoring and card-styling code; the branches
     * shown handle 0, 1 and 2, and other values fall through most of them.
     */
    public int paperMode = 0;

    /**
     * Builds the grouped card grid, either from the category layout carried in the result or,
     * without one, as a single group over mQuestionList; created cards go both into their group
     * and into mButtonList.
     */
    public void buildButtonView() {
        // Only the container's views are cleared here; mButtonList is appended to below.
        mLlQuestionButtonLayout.removeAllViews();
        // The category path needs a result with a non-empty category array; each category becomes
        // one group whose header numbers come from getCatalogsScore, getCatalogsRightRate and the
        // scores earned by its questions.
        if (resultInfo != null && resultInfo.result != null &&
                resultInfo.result.paperQuestionBean != null &&
                !resultInfo.result.paperQuestionBean.getCategoryArray().isEmpty()) {
            for (PaperQuestionBean.OptionSetScoreBean optionSetScoreBean : resultInfo.result.paperQuestionBean.getCategoryArray()) {
                List<CardButtonView> buttonList = new ArrayList<>();
                ExamResultInfo.CatalogsBean catalogBean = new ExamResultInfo.CatalogsBean();
                catalogBean.cata = optionSetScoreBean.getTitle();
                catalogBean.totalScore = getCatalogsScore(optionSetScoreBean);
                catalogBean.rightRate = getCatalogsRightRate(optionSetScoreBean);
                catalogBean.isHasCorrect = getCatalogsCorrectState(optionSetScoreBean);
                float itemGetScore = 0.0f;
                // A category whose operation set is null simply produces no cards and a score of
                // zero.
                for (int i = 0; optionSetScoreBean.getOperationSet() != null && i < optionSetScoreBean.getOperationSet().size(); i++) {
                    PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean = optionSetScoreBean.getOperationSet().get(i);
                    // An entry with children gets one card per child found in mQuestionMap; the
                    // parent itself gets no card.
                    if (operationSetBean.getChildQuestions() != null && operationSetBean.getChildQuestions().size() != 0) {
                        List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> smallQues = operationSetBean.getChildQuestions();
                        for (int k = 0; k < smallQues.size(); k++) {
                            String id = smallQues.get(k).getQuestionId();
                            Question question = mQuestionMap.get(id);
                            if (question != null) {
                                // childIndex and parentId written here let dialogClick navigate to
                                // the parent's position instead of the child's.
                                question.childIndex = k;
                                question.parentId = operationSetBean.getQuestionId();
                                CardButtonView button = createCardButton(mActivity, question, question.position, mPaperStateBean.isShowAnalysis(), dialogClick);
                                buttonList.add(button);
                                mButtonList.add(button);
                                // Marks the group when any card reports no answer, unless all
                                // scores are hidden.
                                if (button.isNoAnswer && !resultInfo.result.isHideAllScore) {
                                    catalogBean.isShowExcMak = true;
                                }

                                // Child scores: subjective children add their annotated score,
                                // objective children add their full score only when PaperUtil says
                                // the answer is correct.
                                if (PaperUtil.isSubjectiveQuestion(question)) {
                                    itemGetScore = itemGetScore + Float.valueOf(question.curAnnotationsScore);
                                } else if (PaperUtil.isAnswerCorrect(question)) {
                                    itemGetScore = itemGetScore + Float.valueOf(question.answerScoreString);
                                }
                            }
                        }
                    } else {
                        String id = operationSetBean.getQuestionId();
                        Question question = mQuestionMap.get(id);
                        if (question != null) {
                            CardButtonView button = createCardButton(mActivity, question, question.position, mPaperStateBean != null ? mPaperStateBean.isShowAnalysis() : false, dialogClick);
                            buttonList.add(button);
                            mButtonList.add(button);
                            if (button.isNoAnswer && !resultInfo.result.isHideAllScore) {
                                catalogBean.isShowExcMak = true;
                            }

                            // Top-level subjective scores are added in mode 0, and in mode 1 only
                            // when answerState is present and not "u"; mode 2 adds none.
                            if (PaperUtil.isSubjectiveQuestion(question)) {
                                if (paperMode == 0) {
                                    itemGetScore = itemGetScore + Float.valueOf(question.curAnnotationsScore);
                                } else if (paperMode == 1) {
                                    if (question.answerState!=null&&!question.answerState.equals("u")){
                                        itemGetScore = itemGetScore + Float.valueOf(question.curAnnotationsScore);
                                    }
                                }

                            } else if (PaperUtil.isAnswerCorrect(question)) {
                                itemGetScore = itemGetScore + Float.valueOf(question.answerScoreString);
                            }
                        }
                    }
                }

                // Deduction is category total minus earned; for a total of "10" and 7 earned,
                // deductScore is "3" and getScore is "7" after formatZeroDecimalPoint.
                catalogBean.deductScore = StringUtil.formatZeroDecimalPoint(Float.valueOf(catalogBean.totalScore) - itemGetScore);
                catalogBean.getScore = StringUtil.formatZeroDecimalPoint(itemGetScore);

                // Mode 0 replaces the answer-state rate with earned over total score; mode 1 does
                // the same only when some question in the category has a result state, otherwise
                // it shows "--"; mode 2 keeps the rate from getCatalogsRightRate.
                if (paperMode != 2) {
                    if (paperMode == 0) {
                        catalogBean.rightRate = getCatalogsRightScoreRate(catalogBean);
                    }
                    if (paperMode == 1) {
                        if (catalogBean.isHasCorrect) {
                            catalogBean.rightRate = getCatalogsRightScoreRate(catalogBean);
                        } else {
                            catalogBean.rightRate = "--";
                        }
                    }
                }

                // A category with no matched questions adds no header.
                if (!CollectionUtil.isEmpty(buttonList) && mPaperStateBean != null) {
                    View view = createQuestionView(mPaperStateBean.isShowCata(), catalogBean, buttonList);
                    mLlQuestionButtonLayout.addView(view);
                }
            }
        } else {
            // Fallback path: one group captioned " 题目" whose cards are numbered from 1 in paper
            // order, with each child of a combined question taking the next number.
            ExamResultInfo.CatalogsBean catalogBean = new ExamResultInfo.CatalogsBean();
            catalogBean.cata = " 题目";
            List<CardButtonView> buttonList = new ArrayList<>();
            if (mQuestionList != null) {
                int count = 1;
                for (int i = 0; i < mQuestionList.size(); i++) {
                    Question question = mQuestionList.get(i);
                    // Uses isZongheti here, while initParams uses isBigQuestion; the child loop
                    // expects childQuestions to be non-null for these questions.
                    if (!PaperUtil.isZongheti(question)) { // 非中合题
                        CardButtonView button = createCardButton(mActivity, question, count, mPaperStateBean != null ? mPaperStateBean.isShowAnalysis() : false, dialogClick);
                        buttonList.add(button);
                        mButtonList.add(button);
                        count++;
                    } else { // 中合题
                        for (int j = 0; j < question.childQuestions.size(); j++) {
                            Question childQuestion = question.childQuestions.get(j);
                            childQuestion.childIndex = j;
                            CardButtonView button = createCardButton(mActivity, childQuestion, count, mPaperStateBean.isShowAnalysis(), dialogClick);
                            buttonList.add(button);
                            mButtonList.add(button);
                            count++;
                        }
                    }
                }
            }
            if (!CollectionUtil.isEmpty(buttonList) && mPaperStateBean != null) {
                View view = createQuestionView(mPaperStateBean.isShowCata(), catalogBean, buttonList);
                mLlQuestionButtonLayout.addView(view);
            }
        }
    }

    /**
     * Sums the scores of the category's top-level entries; "2" and "3.5" give 5.5, and an empty
     * set gives "0"; a score that is not a number throws NumberFormatException.
     */
    private String getCatalogsScore(PaperQuestionBean.OptionSetScoreBean cata) {
        String catalogsScore = "0";
        double score = 0L;
        if (cata.getOperationSet() != null && cata.getOperationSet().size() != 0) {
            for (int i = 0; i < cata.getOperationSet().size(); i++) {
                PaperQuestionBean.OptionSetScoreBean.OperationSetBean operation = cata.getOperationSet().get(i);
                score = score + Double.parseDouble(operation.getScore());
            }

            catalogsScore = StringUtil.formatZeroDecimalPoint(score);
        }
        return catalogsScore;
    }

    /**
     * Sums the annotated scores of every subjective question, looking inside combined questions at
     * their children.
     */
    private double countSubScore() {
        double subScore = 0L;
        for (int i = 0; i < mQuestionList.size(); i++) {
            Question question = mQuestionList.get(i);
            if (!PaperUtil.isZongheti(question)) { // 非中合题
                if (PaperUtil.isSubjectiveQuestion(question)) {
                    subScore = subScore + Double.parseDouble(question.curAnnotationsScore);
                }
            } else { // 中合题
                for (int j = 0; j < question.childQuestions.size(); j++) {
                    Question childQuestion = question.childQuestions.get(j);
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                        subScore = subScore + Double.parseDouble(childQuestion.curAnnotationsScore);
                    }
                }
            }
        }
        return subScore;
    }

    /**
     * True as soon as any entry, or any child of an entry, has answerState "r", "h" or "e"; the
     * break leaves only the inner loop, so the outer loop goes on but the result stays true.
     */
    private boolean getCatalogsCorrectState(PaperQuestionBean.OptionSetScoreBean cata) {
        boolean isHasCorrect = false;
        if (!CollectionUtil.isEmpty(cata.getOperationSet())) {
            for (int i = 0; i < cata.getOperationSet().size(); i++) {
                PaperQuestionBean.OptionSetScoreBean.OperationSetBean operation = cata.getOperationSet().get(i);
                if ("r".equals(operation.answerState) || "h".equals(operation.answerState) ||
                        "e".equals(operation.answerState)) {
                    isHasCorrect = true;
                    break;
                }

                if (!CollectionUtil.isEmpty(operation.getChildQuestions())) {
                    for (int j = 0; j < operation.getChildQuestions().size(); j++) {
                        PaperQuestionBean.OptionSetScoreBean.OperationSetBean childQuestion = operation.getChildQuestions().get(j);
                        if ("r".equals(childQuestion.answerState) || "h".equals(childQuestion.answerState) ||
                                "e".equals(childQuestion.answerState)) {
                            isHasCorrect = true;
                            break;
                        }
                    }
                }
            }
        }

        return isHasCorrect;
    }

    /**
     * 计算统计小题正确率
     */
    private String getCatalogsRightRate(PaperQuestionBean.OptionSetScoreBean catas) {
        // Weights states as "r" 1, "h" 0.5 and "e" 0, counts each of them once in the divisor and
        // skips any other state; entries with children are scored by their children only.
        String rightRateStr = "--";
        if (catas.getOperationSet() == null || catas.getOperationSet().size() == 0) {
            return rightRateStr;
        }
        double totalNum = 0;
        int countRight = 0;

        for (int i = 0; i < catas.getOperationSet().size(); i++) {
            PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean = catas.getOperationSet().get(i);
            if (CollectionUtil.isEmpty(operationSetBean.childQuestions)) {
                if ("r".equals(operationSetBean.answerState)) {
                    countRight++;
                    totalNum++;
                }

                if ("h".equals(operationSetBean.answerState)) {
                    countRight++;
                    totalNum = totalNum + 0.5;
                }


                if ("e".equals(operationSetBean.answerState)) {
                    countRight++;
                    totalNum = totalNum + 0;
                }

            } else {
                for (int k = 0; k < operationSetBean.childQuestions.size(); k++) {
                    PaperQuestionBean.OptionSetScoreBean.OperationSetBean childQuestion = operationSetBean.childQuestions.get(k);
                    if ("r".equals(childQuestion.answerState)) {
                        countRight++;
                        totalNum++;
                    }

                    if ("h".equals(childQuestion.answerState)) {
                        countRight++;
                        totalNum = totalNum + 0.5;
                    }

                    if ("e".equals(childQuestion.answerState)) {
                        countRight++;
                        totalNum = totalNum + 0;
                    }
                }
            }
        }

        // Returns "--" when no entry had a counted state, which also avoids dividing by zero.
        if (countRight == 0) {
            return "--";
        }

        // For one "r", one "h" and one "e": 1.5 / 3 * 100 = 50, formatted as "50.0" and passed
        // through formatZeroDecimalPoint before "%" is appended.
        double rightRate = (float) totalNum / countRight * 100;
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        String rate = df.format(rightRate);//返回的是String类型的
        rightRateStr = StringUtil.formatZeroDecimalPoint(rate) + "%";
        return rightRateStr;
    }

    /**
     * 计算 正确率 算分
     */
    private String getCatalogsRightScoreRate(ExamResultInfo.CatalogsBean catas) {
        // Earned over total score as a percentage; 6 of 8 gives 75.0 before formatting, and only a
        // total exactly equal to the string "0" returns "--".
        String rightRateStr = "--";
        if (!"0".equals(catas.totalScore)) {
            float rightRate = Float.parseFloat(catas.getScore) / Float.parseFloat(catas.totalScore) * 100;
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            String rate = df.format(rightRate);//返回的是String类型的
            rightRateStr = StringUtil.formatZeroDecimalPoint(rate) + "%";
        }

        return rightRateStr;
    }


    /**
     * Shows a small popup under the given view explaining the no-answer marker, drawn with the
     * same drawable at 18dp square.
     */
    private void showTipWindow(View parent) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwidow_tip_layout, null);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Combined with outside-touchable so a tap outside closes the popup; older Android
        // releases only dismiss a PopupWindow on outside touch when it has a background drawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);

        TextView tip = contentView.findViewById(R.id.tip);
        Drawable exByDrawable = mActivity.getResources().getDrawable(BTN_RES_ID_NO_ANSWER);
        exByDrawable.setBounds(0, 0, AppUtil.dip2px(mActivity, 18.0f), AppUtil.dip2px(mActivity, 18.0f));
        tip.setCompoundDrawables(exByDrawable, null, null, null);
        tip.setCompoundDrawablePadding(10);
        tip.setText("代表学生未作答");
        popupWindow.showAsDropDown(parent, 0, 0);
    }

    /**
     * Takes a time in minutes: 2.5 gives formatZeroDecimalPoint(2.5) followed by "分钟", 0.5 gives
     * "30秒", and zero or less gives "--".
     */
    public String getMyUseTime(double time) {
        if (time <= 0.0) {
            return "--";
        }
        String timeUse;
        if (time >= 1) {//大于1分钟
            timeUse = StringUtil.formatZeroDecimalPoint(time) + "分钟";
        } else {//小于1分钟
            timeUse = (int) (time * 60) + "秒";
        }

        return timeUse;
    }

    //题型包裹View  只是简单容器 题号填充在GridView中

    public View createQuestionView(boolean isShowCata, ExamResultInfo.CatalogsBean result, List<CardButtonView> buttons) {
        // Inflates one group: a header line, a deduction or score line, and a five-column grid
        // whose adapter shows the given card views.
        View view = mActivity.getLayoutInflater().inflate(R.layout.view_question_type, null);
        GridView gridView = view.findViewById(R.id.gv_question_button);
        TextView tv_question_type = view.findViewById(R.id.tv_question_type);
        ImageView exByImg = view.findViewById(R.id.iv_exc_mak);
        TextView tvDeductScore = view.findViewById(R.id.tv_deduct_score);

        AdapterAnswerCardButton btn_adapter = new AdapterAnswerCardButton(mActivity, buttons);
        gridView.setAdapter(btn_adapter);
        gridView.setNumColumns(5);

        // The caption is cleaned of HTML before its length is used as the start of the header's
        // coloured span, so the span covers only the text added after it.
        String cata2 = PaperUtil.filterAndReplaceHtml(result.cata);
        ForegroundColorSpan typeF = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.black2));
        ForegroundColorSpan scoreF = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.r1));


        //换一种形式显示  "前面文字  后面数字"
        String text = "";
        String text2 = "";
        // Mode 0 header: with categories shown it uses the category total, otherwise the
        // per-question score from PaperUtil.getCataTotalScore; the score line is filled only when
        // that figure is above zero.
        if (paperMode == 0) {
            if (isShowCata) {
                double showTotalScore = result.totalScore != null ? Double.parseDouble(result.totalScore) : 0;
                boolean hasTotalScore = showTotalScore > 0;
                if (hasTotalScore) {
                    if (isShowReportView) {
                        text = String.format("%s (共%d题, 共%s分, 正确率: %s)", cata2, buttons.size(), StringUtil.formatZeroDecimalPoint(showTotalScore), result.rightRate);
                    } else {
                        text = String.format("%s (共%d题, 共%s分)", cata2, buttons.size(), StringUtil.formatZeroDecimalPoint(showTotalScore));
                    }
                    text2 = String.format("得分: %s分", result.getScore);
                } else {
                    if (isShowReportView) {
                        text = String.format("%s (共%d题，正确率: %s)", cata2, buttons.size(), result.rightRate);
                    } else {
                        text = String.format("%s (共%d题)", cata2, buttons.size());
                    }
                }
            } else {
                double questionEveryScore = PaperUtil.getCataTotalScore(result, mQuestionList, false);
                boolean hasEveryQuestionScore = questionEveryScore > 0;
                if (hasEveryQuestionScore) {
                    text = String.format("%s (共%d题, 每题%s分)", cata2, buttons.size(), StringUtil.formatZeroDecimalPoint(questionEveryScore));
                    text2 = String.format("得分: %s分", result.getScore);
                } else {
                    text = String.format("%s (共%d题)", cata2, buttons.size());
                }
            }
        } else {
            if (isShowReportView) {

                // Modes 1 and 2 with the report shown: mode 1 prints the total and "得分率", mode 2
                // the question count and "正确率"; for a mode 1 group totalling 10 with rate 70% this
                // yields caption plus " (10分，得分率: 70%)".
                text = String.format("%s (%s%s%s)", cata2, paperMode == 1 ? String.format("%s分，", result.totalScore) : "",
                        paperMode == 1 ? "" : String.format("共%s题，", buttons.size()),
                        String.format("%s: %s", paperMode == 1 ? "得分率" : "正确率", result.rightRate));
            } else {

                if (paperMode == 1) {
                    text = String.format("%s (%s分，共%s题)", cata2, result.totalScore, buttons.size());
                } else {
                    text = String.format("%s (共%s题)", cata2, buttons.size());
                }
            }

            if (paperMode == 1) {
                // In mode 1 a category with no result state shows "--" instead of its earned
                // score.
                String catalogsScore =  (!result.isHasCorrect) ?"--": result.getScore;
                text2 = String.format("得分: %s分", catalogsScore);
            }
        }

        // The tip popup is attached to the marker only for groups that contain an unanswered card.
        if (result.isShowExcMak) {
            exByImg.setVisibility(View.GONE);
            exByImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipWindow(v);
                }
            });
        }

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(typeF, cata2.length(), text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_question_type.setText(spannableString);
        // A missing result is treated as not hiding the scores.
        if ((resultInfo != null && resultInfo.result != null && resultInfo.result.isHideAllScore) || paperMode == 2) {
            tvDeductScore.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(text2)) {
            SpannableString spScore = new SpannableString(text2);
            // In "得分: 7分" the span runs from index 3 to length minus 1, colouring " 7" and leaving
            // the prefix and the trailing unit in the default colour.
            spScore.setSpan(scoreF, 3, text2.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDeductScore.setText(spScore);
        }

        return view;
    }

    /**
     * Builds a plain numbered Button: in analysis mode it shows empty, right or wrong, otherwise
     * answered or unanswered, and it carries the same tags that dialogClick reads.
     */
    @TargetApi(21)
    public Button createButton(Context context, Question question, int count, boolean isShowAnalysis, View.OnClickListener
            clicklistener) {
        Button btn = new Button(context);
        btn.setText(count + "");
        btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        if (isShowAnalysis) {

            if (PaperUtil.isEmptyAnswer(question)) {
                btn.setBackgroundResource(BTN_RES_ID_NORMAL);
                btn.setTextColor(context.getResources().getColor(R.color.text_color_paper));
            } else {
                if (PaperUtil.isAnswerCorrect(question)) {
                    btn.setBackgroundResource(BTN_RES_ID_RIGHT);
                    btn.setTextColor(context.getResources().getColor(R.color.text_color_white));
                } else {
                    btn.setBackgroundResource(BTN_RES_ID_WRONG);
                    btn.setTextColor(context.getResources().getColor(R.color.text_color_white));
                }
            }
        } else {
            if (!PaperUtil.isEmptyAnswer(question)) {
                btn.setBackgroundResource(BTN_RES_ID_CHOOSE);
                btn.setTextColor(context.getResources().getColor(R.color.text_color_white));
            } else {
                btn.setBackgroundResource(BTN_RES_ID_NORMAL);
                btn.setTextColor(context.getResources().getColor(R.color.text_color_paper));
            }
        }

        int height = 48;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            height = AppUtil.dip2px(context, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The 48dp value set here replaces the one from the try block, so the button is 48dp
        // square with 10px top and bottom margins.
        height = AppUtil.dip2px(context, 48);
        LinearLayout.LayoutParams
                btnLayout = new LinearLayout.LayoutParams(height, height);
        btnLayout.setMargins(0, 10, 0, 10);

        btn.setLayoutParams(btnLayout);

        // Clearing the state list animator removes the default elevation animation that Lollipop
        // and later apply to buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btn.setStateListAnimator(null);
        }
        btn.setGravity(Gravity.CENTER);

        // 墨水屏适配
        if (ParamsKey.IS_INK_SCREEN) {
            btn.setPadding(5, 5, 5, 5);
        }

        // 用于点击时识别此按钮
        int id = R.id.btn_answer_label;
        // The id lets dialogClick recognise a card tap; the count tag keeps the displayed number,
        // and the question tag carries the data the click handler needs.
        btn.setTag(id, count);
        btn.setId(id);

        // 用于存取题目信息
        btn.setTag(R.id.tag_question, question);

        btn.setOnClickListener(clicklistener);

        return btn;
    }

    // 题号按钮封装为RelativeLayout
    @TargetApi(21)
    public CardButtonView createCardButton(Context context, Question question, int count, boolean isShowAnalysis, View.OnClickListener clicklistener) {
        // Cards are CardButtonView instances, and updateBtnQuestion later looks up ll_button,
        // btn_top and btn_bottom inside them.
        CardButtonView buttonParent = new CardButtonView(context, question, count, isShowAnalysis, clicklistener);
        return buttonParent;
    }

    /**
     * 点击事件：标签跳转，返回
     */
    public View.OnClickListener dialogClick = new View.OnClickListener() {
        // Handles card taps by dismissing the dialog and navigating; the iv_left id only dismisses
        // the dialog.
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_answer_label) {
                mDialog.dismiss();
                Question question = (Question) v.getTag(R.id.tag_question);
                String parentId = question.questionId;
                // A child card navigates by its parent's id unless parentId is empty or "/",
                // because only top-level questions have positions in mQuestionList.
                if (!TextUtils.isEmpty(question.parentId) && !"/".equals(question.parentId)) {
                    parentId = question.parentId;
                }
                int position = 0;
                // Position defaults to 0 when no top-level question matches, so an unknown id
                // lands on the first question.
                if (!TextUtils.isEmpty(parentId)) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        Question bigQuestion = mQuestionList.get(i);
                        if (parentId.equals(bigQuestion.questionId)) {
                            position = i;
                            break;
                        }
                    }
                }

                // A LazyloadPaperActivity host handles the jump itself; otherwise the view pager,
                // if it is one, is moved to the position.
                if (mActivity instanceof LazyloadPaperActivity) {
                    ((LazyloadPaperActivity) mActivity).onCardClickHandler(position, question);
                } else {
                    if (mViewPager instanceof ViewPager) {
                        ((ViewPager) mViewPager).setCurrentItem(position);
                    }
                }

                // The listener is told after navigation, with the same top-level position and the
                // tapped question, which may be a child.
                if (submitAnswerBtnOnclickListener != null) {
                    submitAnswerBtnOnclickListener.onCardItemClick(position, question);
                }
            } else if (v.getId() == R.id.iv_left) {
                mDialog.dismiss();
            }
        }
    };

    /**
     * Nothing to load: all data arrives through initParams before the view is created.
     */
    @Override
    public void loadData() {}

}
