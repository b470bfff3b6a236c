/*
 * Shows an answer card as a dialog fragment: a grid of numbered buttons, one per question or
 * sub-question, grouped under category headings, with an optional report panel of elapsed time and
 * scores. The host calls initParams first to store the paper, result and state and to index the
 * questions by id. initView then fills the report, builds the button groups and paints each
 * button's state. Tapping a button closes the dialog and moves to that question's page through the
 * host activity or the ViewPager. The submit button submits the paper, asks for confirmation, or
 * in analysis mode only closes the card.
 */
package com.zaltano.acc369common.ui.paper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AnswerCardDialogLayoutBinding;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ToastHelper;

/**
 * The type parameter is not used in the class body; the binding is always cast to
 * AnswerCardDialogLayoutBinding in initView.
 */
public class CommonAnswerCardDialog<VDB extends ViewDataBinding> extends YsDataBindingDialogFragment {

    public Activity mActivity;
    private SubmitAnswerBtnOnclickListener submitAnswerBtnOnclickListener;

    /**
     * Background drawables for the four button states: answered while still answering (choose),
     * unanswered (normal), and correct or wrong when analysis is shown.
     */
    public static final int BTN_RES_ID_CHOOSE = R.drawable.bg_answer_card_choose;
    public static final int BTN_RES_ID_NORMAL = R.drawable.bg_answer_card_normal;
    public static final int BTN_RES_ID_RIGHT = R.drawable.bg_answer_card_right;
    public static final int BTN_RES_ID_WRONG = R.drawable.bg_answer_card_wrong;


    /**
     * Maps questionId to Question for top-level questions and for the children of big questions,
     * so buildButtonView can look up ids named in the result's category array.
     */
    public Map<String, Question> mQuestionMap = new HashMap<>();
    public String mPaperName;
    public List<Question> mQuestionList;
    public ExamResultInfo resultInfo;
    public PaperStateBean mPaperStateBean;
    public ViewPager mViewPager;
    /**
     * Also chooses the grid width in createQuestionView: 8 columns with the report, 10 without.
     */
    public boolean isShowReportView;                          //是否显示报告  true:显示  false:不显示

    /**
     * Every card button currently in the dialog, across all category groups; cleared and refilled
     * by buildButtonView and read by updateBtnQuestion to repaint states.
     */
    public ArrayList<CardButtonView> mButtonList = new ArrayList<>();

    public View rootView;


    public LinearLayout mLlQuestionButtonLayout;
    public LinearLayout mLlButtonViewLayout;
    public LinearLayout mLlReportLayout;                    //答题报告view
    public TextView mTvQuestionTypeCount;
    public TextView mTvAnswerTimeCount;
    public TextView mTvQuestionScoreCount;
    public TextView mTvQuestionGetScore;                    //得分
    public TextView mTvQuestionGetSubjectScore;             //主观题得分
    public TextView mTvQuestionGetObjectScore;              //客观题得分数
    public TextView mTvPaperNameLeft;                       //答题时的试卷名称
    public TextView mTvPaperNameRight;

    public Button mBtnSubmit;
    public LinearLayout mLlBack;
    public AnswerCardDialogLayoutBinding dataBinding;

    /**
     * Shared by the back layout and the submit button. While answering, submit goes straight
     * through only when every question is answered, is refused with a toast when none is, and asks
     * for confirmation otherwise. A BasePaperActivity host is submitted directly, and any other
     * host is reached through the registered listener.
     */
    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.btn_sumbit_answer) {//提交答案
                if (!mPaperStateBean.isShowAnalysis()) {
                    if (isAllAnswer()) {//如果全部作答
                        if (mActivity instanceof BasePaperActivity) {
                            ((BasePaperActivity) mActivity).submitPaper(true);
                        } else {
                            if (submitAnswerBtnOnclickListener != null) {
                                submitAnswerBtnOnclickListener.submitAnswerBtnOnclick();
                            }
                        }

                    } else {//如果未全部作答
                        if (PaperUtil.isAllQuestionNoAnswer(mQuestionList)) {
                            ToastHelper.show(mActivity,"全部题目未作答，不允许提交");
                        } else {
                            showConfirmDialog();
                        }

                    }

                } else {//点击【关闭】按钮   只是关闭答题卡
                    // In analysis mode the same button only closes the card, with nothing
                    // submitted.
                    mDialog.dismiss();
                }

            } else if (v.getId() == R.id.ll_back_layout) {//关闭答题卡
                mDialog.dismiss();
            }
        }
    };


    /**
     * Runs after initParams, because it reads mPaperStateBean, mPaperName and the question list
     * stored there.
     */
    @Override
    public void initView(View view) {
        dataBinding = (AnswerCardDialogLayoutBinding) getContentViewBinding();
        rootView = view;
        mLlBack = view.findViewById(R.id.ll_back_layout);

        mLlBack.setOnClickListener(noDoubleClickListener);
        mTvQuestionTypeCount = dataBinding.tvQuestionTypeCount;
        mTvAnswerTimeCount = dataBinding.tvAnswerTimeCount;
        mTvQuestionScoreCount = dataBinding.tvQuestionScoreCount;
        mTvQuestionGetScore = dataBinding.tvQuestionGetScoreCount;
        mTvQuestionGetSubjectScore = dataBinding.tvQuestionGetSubjectScoreCount;
        mTvQuestionGetObjectScore = dataBinding.tvQuestionGetObjectScoreCount;

        mBtnSubmit = dataBinding.btnSumbitAnswer;

        mBtnSubmit.setOnClickListener(noDoubleClickListener);

        mLlQuestionButtonLayout = dataBinding.llQuestionButton;
        mLlButtonViewLayout = dataBinding.llAnswerCardButtonLayout;
        mLlReportLayout = dataBinding.llAnswerCardReport;
        mTvPaperNameLeft = dataBinding.paperNameAnalysis;
        mTvPaperNameRight = dataBinding.paperNameNoAnalysis;

        mTvPaperNameLeft.setText(mPaperName);
        mTvPaperNameRight.setText(mPaperName);
        // In analysis mode the button keeps its layout text and acts as a close button.
        if (!mPaperStateBean.isShowAnalysis()) {
            mBtnSubmit.setText("提交答案");
        }
        // Without the report panel the button area takes the whole dialog; setMargins takes
        // pixels, so the 200/50 insets do not scale with screen density.
        if (!isShowReportView) {
            mLlReportLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(200, 50, 200, 50);
            mLlButtonViewLayout.setLayoutParams(params);
            mTvPaperNameRight.setVisibility(View.VISIBLE);
        }

        //设置报告答案
        setReportData(resultInfo);
        //更新按钮
        buildButtonView();
        // Has to follow buildButtonView, because it repaints only the buttons collected in
        // mButtonList.
        updateBtnQuestion(mPaperStateBean);
    }

    @Override
    public int getContentViewId() {
        return R.layout.answer_card_dialog_layout;
    }

    @Override
    public void loadData() {

    }

    /**
     * Closes the underlying dialog held by the base class and does nothing when that dialog was
     * never created.
     */
    @Override
    public void dismiss() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    /**
     * Stores the state that initView and the click handlers read. An empty or null question list
     * stops before indexing, leaving mQuestionMap as it was. The map is not cleared here, so ids
     * from an earlier call stay unless the same id is written again; a repeated id keeps the last
     * question put.
     */
    public void initParams(Activity activity, String paperName, List<Question> questionList,
                           ExamResultInfo resultInfo, PaperStateBean bean, ViewPager viewPager,
                           boolean isShowReportView) {
        mActivity = activity;
        mPaperName = paperName;
        mQuestionList = questionList;
        this.resultInfo = resultInfo;
        this.mPaperStateBean = bean;
        mViewPager = viewPager;
        this.isShowReportView = isShowReportView;
        if (CollectionUtil.isEmpty(questionList)) {
            return;
        }
        for (int i = 0; i < questionList.size(); i++) {
            Question questionBean = questionList.get(i);
            // For a big question both the children and the parent go into the map, so the category
            // array can name either.
            if (PaperUtil.isBigQuestion(questionBean)) {
                for (int j = 0; j < questionBean.childQuestions.size(); j++) {
                    Question childQuestionBean = questionBean.childQuestions.get(j);
                    mQuestionMap.put(childQuestionBean.questionId, childQuestionBean);
                }

                mQuestionMap.put(questionBean.questionId,  questionBean);
            } else {
                mQuestionMap.put(questionBean.questionId, questionBean);
            }
        }

    }

    /**
     * 设置报告里的题目信息（目录和按钮）
     */
    private void buildButtonView() {
        // Clears the old views and buttons first, so a rebuild does not duplicate groups.
        mLlQuestionButtonLayout.removeAllViews();
        mButtonList.clear();
        if (resultInfo != null && resultInfo.result != null && resultInfo.result.paperQuestionBean != null
                && !resultInfo.result.paperQuestionBean.getCategoryArray().isEmpty()) {

            //显示新版按题型分类
            for (PaperQuestionBean.OptionSetScoreBean item : resultInfo.result.paperQuestionBean.getCategoryArray()) {

                List<CardButtonView> cardButtonListForTypeItem = new ArrayList<>();
                ExamResultInfo.CatalogsBean catalogsEntity = new ExamResultInfo.CatalogsBean();
                catalogsEntity.cata =  item.getTitle();
                // A null operation set gives a category with no buttons, and no group view is
                // added for it.
                for (int i = 0; item.getOperationSet() != null && i < item.getOperationSet().size(); i++) {
                    PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean = item.getOperationSet().get(i);
                    if (operationSetBean.getChildQuestions() == null) {
                        //如果没有子题
                        String questionId = operationSetBean.getQuestionId();
                        Question questionBean = mQuestionMap.get(questionId);
                        if (questionBean != null) {
                            CardButtonView button = createCardButton(mActivity, questionBean, questionBean.position,
                                    mPaperStateBean.isShowAnalysis(), dialogClick);
                            cardButtonListForTypeItem.add(button);
                            mButtonList.add(button);
                        }
                    } else {
                        //如果有子题
                        List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> childQuestions = operationSetBean.getChildQuestions();
                        for (int j = 0; j < childQuestions.size(); j++) {
                            String childQuestionId = childQuestions.get(j).getQuestionId();
                            Question questionBean = mQuestionMap.get(childQuestionId);
                            if (questionBean != null) {
                                // Records the child's index and parent id, which dialogClick later
                                // uses to open the parent's page.
                                questionBean.childIndex = j;
                                questionBean.parentId = operationSetBean.getQuestionId();
                                CardButtonView button = createCardButton(mActivity, questionBean, questionBean.position,
                                        mPaperStateBean.isShowAnalysis(), dialogClick);
                                cardButtonListForTypeItem.add(button);
                                mButtonList.add(button);
                            }
                        }
                    }
                }
                // Categories with no matching buttons add no view, so the type count below counts
                // only non-empty groups.
                if (!CollectionUtil.isEmpty(cardButtonListForTypeItem)) {
                    {
                        // 创建题型对应的布局
                        if (mPaperStateBean != null) {
                            View questionView = createQuestionView(mPaperStateBean.isShowCata(), catalogsEntity, cardButtonListForTypeItem);
                            mLlQuestionButtonLayout.addView(questionView);
                        }
                    }
                }
                // Updated on each pass, so after the loop it holds the number of group views, for
                // example 3 when three of four categories had buttons.
                int questionTypeCount = mLlQuestionButtonLayout.getChildCount();
                mTvQuestionTypeCount.setText(questionTypeCount + "");
            }


        } else {// 旧版answercard处理
            // The fallback path puts every button under one heading, so the type count below is 0
            // or 1.
            ExamResultInfo.CatalogsBean entity = new ExamResultInfo.CatalogsBean();
            entity.cata = "错题";

            List<CardButtonView> cardButtonList = new ArrayList<>();
            //添加大题以外的
            if (mQuestionList != null) {
                for (int i = 0; i < mQuestionList.size(); i++) {
                    Question questionBean = mQuestionList.get(i);
                    if (!PaperUtil.isZongheti(questionBean)) {
                        CardButtonView button = createCardButton(mActivity, questionBean, questionBean.position,
                                mPaperStateBean.isShowAnalysis(), dialogClick);
                        cardButtonList.add(button);
                        mButtonList.add(button);
                    } else {
                        // Composite questions get no button of their own; each child gets one,
                        // with childIndex set to its place among its siblings.
                        for (int j = 0; j < questionBean.childQuestions.size(); j++) {
                            Question childQuestionBean = questionBean.childQuestions.get(j);
                            childQuestionBean.childIndex = j;
                            CardButtonView button = createCardButton(mActivity, childQuestionBean, childQuestionBean.position,
                                    mPaperStateBean.isShowAnalysis(), dialogClick);
                            cardButtonList.add(button);
                            mButtonList.add(button);
                        }
                    }
                }
            }
            if (!CollectionUtil.isEmpty(cardButtonList)) {
                // 创建题型对应的布局
                if (mPaperStateBean != null) {
                    View questionView = createQuestionView(mPaperStateBean.isShowCata(), entity, cardButtonList);
                    mLlQuestionButtonLayout.addView(questionView);
                }
            }
            int questionTypeCount = mLlQuestionButtonLayout.getChildCount();
            mTvQuestionTypeCount.setText(questionTypeCount + "");
        }

    }


    /**
     * Builds a plain square Button, 60dp on each side, coloured like a card button. It carries the
     * id btn_answer_label and the question under tag_question, which dialogClick needs to
     * recognise and route the tap.
     */
    public Button createButton(Context context, Question questionBean, int position, boolean isShowRightAnswer,
                               View.OnClickListener onClickListener) {
        Button button = new Button(context);
        button.setText(position + "");
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        // With answers shown, an empty answer stays neutral and an answered one is painted right
        // or wrong; while answering, any answer gets the choose style.
        if (isShowRightAnswer) {
            if (PaperUtil.isEmptyAnswer(questionBean)) {
                button.setBackgroundResource(BTN_RES_ID_NORMAL);
                button.setTextColor(context.getResources().getColor(R.color.text_color_paper));
            } else if (PaperUtil.isAnswerCorrect(questionBean)) {
                button.setBackgroundResource(BTN_RES_ID_RIGHT);
                button.setTextColor(context.getResources().getColor(R.color.text_color_white));
            } else {
                button.setBackgroundResource(BTN_RES_ID_WRONG);
                button.setTextColor(context.getResources().getColor(R.color.text_color_white));
            }

        } else {
            if (!PaperUtil.isEmptyAnswer(questionBean)) {
                button.setBackgroundResource(BTN_RES_ID_CHOOSE);
                button.setTextColor(context.getResources().getColor(R.color.text_color_white));
            } else {
                button.setBackgroundResource(BTN_RES_ID_NORMAL);
                button.setTextColor(context.getResources().getColor(R.color.text_color_paper));
            }
        }

        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics2 = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics2);
            AppUtil.dip2px(context,16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int itemWidth = AppUtil.dip2px(context,60f);

        AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, itemWidth);
        button.setLayoutParams(params);
        button.setGravity(Gravity.CENTER);
        button.setPadding(5, 5, 5, 5);
        // The position is tagged under the same key that becomes the view id, and the question
        // under tag_question for the click handler.
        button.setTag(R.id.btn_answer_label, position);
        button.setId(R.id.btn_answer_label);
        button.setTag(R.id.tag_question, questionBean);
        button.setOnClickListener(onClickListener);
        return button;
    }


    /**
     * Wraps the CardButtonView constructor, so every card in the dialog gets the same state flag
     * and click listener.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CardButtonView createCardButton(Context context, Question questionBean, int position, boolean isShowRightAnswer,
                                        View.OnClickListener onClickListener) {

        CardButtonView cardButtonView = new CardButtonView(context, questionBean, position, isShowRightAnswer, onClickListener);
        return cardButtonView;
    }

    public boolean isAllAnswer() {
        return PaperUtil.isAnswerAllQuestion(mQuestionList);
    }


    /**
     * 创建题型对应的布局
     */
    public View createQuestionView(boolean isShowCata, ExamResultInfo.CatalogsBean entity, List<CardButtonView> buttonList) {
        View view = mActivity.getLayoutInflater().inflate(R.layout.view_question_type, null);
        GridView gridView = view.findViewById(R.id.gv_question_button);
        TextView textView = view.findViewById(R.id.tv_question_type);

        AdapterAnswerCardButton adapter = new AdapterAnswerCardButton(mActivity, buttonList);
        gridView.setAdapter(adapter);
        if (isShowReportView) {
            gridView.setNumColumns(8);
        } else {
            gridView.setNumColumns(10);
        }

        String title = PaperUtil.filterAndReplaceHtml(entity.cata);
        double score;

        SpannableString tvShowStr = null;
        // The span starts at the title's length, so only the count and score suffix is coloured;
        // for a title of length 4 and a suffix of 6 characters, characters 4 to 10 take the
        // colour.
        ForegroundColorSpan fcs = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.text_color_desc));
        String cate = String.format("%s (共%d题)", title, buttonList.size());
        // Both branches pass the same category and list to getCataTotalScore, differing only in
        // the flag and in which score wording appears on the heading.
        if (isShowCata) {
            score = PaperUtil.getCataTotalScore(entity, mQuestionList, true);//这个题型类别的总分
            if (score > 0) {
                cate = String.format("%s (共%d题, 共%s分)", title, buttonList.size(), StringUtil.formatZeroDecimalPoint(score));
            }
            tvShowStr = new SpannableString(cate);
            tvShowStr.setSpan(fcs, title.length(), cate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(tvShowStr);
        } else {
            score = PaperUtil.getCataTotalScore(entity, mQuestionList, false);
            if (score > 0) {
                cate = String.format("%s (共%d题, 每题%s分)", title, buttonList.size(), StringUtil.formatZeroDecimalPoint(score));
            }
            tvShowStr = new SpannableString(cate);
            tvShowStr.setSpan(fcs, title.length(), cate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(tvShowStr);
        }

        return view;
    }

    /**
     * False before the dialog exists as well as after it is dismissed.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 设置报告信息
     *
     * @param resultInfo
     */
    private void setReportData(ExamResultInfo resultInfo) {
        if (resultInfo != null && resultInfo.result != null) {
            // Elapsed time is submitTime minus startTime in milliseconds, and a zero or negative
            // value leaves the time view unchanged.
            long useTime = resultInfo.result.submitTime - resultInfo.result.startTime;
            if (useTime > 0) {
                long time = useTime / 1000;

                // Splits whole seconds into days, hours, minutes and seconds: 93784 s gives 1 day,
                // 7384 s left, which is 2 h, 3 min and 4 s, shown as the day count with the day
                // suffix followed by 02:03:04.
                int newDay = (int) (time / (60 * 60 * 24));
                int newHour = (int) (time % (60 * 60 * 24) / (60 * 60));
                int newMin = (int) ((time % (60 * 60 * 24)) % (60 * 60) / 60);
                int newSecond = (int) ((time % (60 * 60 * 24)) % (60 * 60) % 60 / 1);

                mTvAnswerTimeCount.setText((newDay > 0 ? newDay + "日" : "") + (newHour >= 10 ? newHour : "0" + newHour) + ":"
                        + (newMin >= 10 ? newMin : "0" + newMin) + ":"
                        + (newSecond >= 10 ? newSecond : "0" + newSecond));
            }
            //总分
            double totalScore = resultInfo.result.totalScore;//总分
            // A zero total is rebuilt by summing each top-level question's answerScoreString, with
            // empty strings counted as 0. A non-numeric string makes Float.valueOf throw
            // NumberFormatException.
            if (totalScore == 0) {
                for (Question question : mQuestionList) {
                    String str = question.answerScoreString;
                    if (TextUtils.isEmpty(str)) {
                        str = "0";
                    }

                    totalScore += Float.valueOf(str);
                }
            }
            //答题卡中第二项 题目数下面的总分
            mTvQuestionScoreCount.setText(StringUtil.formatZeroDecimalPoint(String.format("%.1f", totalScore)));

            //主观题得分
            mTvQuestionGetSubjectScore.setText(StringUtil.formatZeroDecimalPoint(String.format("%.1f", resultInfo.result.subjectiveScore)));
            //客观题得分（总得分-主观得分）
            mTvQuestionGetObjectScore.setText(StringUtil.formatZeroDecimalPoint(String.format("%.1f", resultInfo.result.score - resultInfo.result.subjectiveScore)));
            // The objective score is derived as total minus subjective, so a score of 80 with 30
            // subjective shows 50. Each value is formatted to one decimal, then passed through
            // formatZeroDecimalPoint.
            mTvQuestionGetScore.setText(StringUtil.formatZeroDecimalPoint(String.format("%.1f", resultInfo.result.score)));
        }
    }


    public void setSubmitAnswerBtnOnclickListener(SubmitAnswerBtnOnclickListener submitAnswerBtnOnClick) {
        this.submitAnswerBtnOnclickListener = submitAnswerBtnOnClick;
    }

    /**
     * Used by hosts that are not BasePaperActivity: submitAnswerBtnOnclick replaces the direct
     * submit, and onCardItemClick reports the page chosen on the card.
     */
    public interface SubmitAnswerBtnOnclickListener {
        void submitAnswerBtnOnclick();

        void onCardItemClick(int position, Question question);
    }

    /**
     * Asks before submitting a partly answered paper and submits only on confirm, through the same
     * host-or-listener choice as the submit button. The close call here is reached only from the
     * confirm path.
     */
    public void showConfirmDialog() {
        CommomDialog commomDialog = new CommomDialog(mActivity, R.style.dialog, "你还有题目没做完，确定交卷吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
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



    /**
     * Handles taps on the question buttons and on the close icon. A question button closes the
     * card first, then finds the page index of the tapped question in mQuestionList.
     */
    public View.OnClickListener dialogClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_answer_label) {
                mDialog.dismiss();
                Question questionBean = (Question) v.getTag(R.id.tag_question);

                String questionId = questionBean.questionId; // 题子题都有questionId
                String parentId = questionBean.parentId;
                // A child question has no page of its own, so its parent's id is searched instead;
                // an empty parent id or "/" marks a top-level question.
                if (!TextUtils.isEmpty(parentId) && !"/".equals(parentId)) {
                    // 是子题
                    questionId = parentId;
                }
                // 对于大小题，都是一题对应一张题卡，id为父题id，对于普通题型，id为questionId
                int position = 0; // 当前索引
                // If no question matches, position stays 0 and the first page opens; for a match
                // at index 4, position becomes 4.
                if (!TextUtils.isEmpty(questionId)) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        Question question = mQuestionList.get(i);
                        if (questionId.equals(question.questionId)) {
                            position = i;
                            break;
                        }
                    }
                }
                // A LazyloadPaperActivity host does its own paging; any other host depends on
                // mViewPager, which initParams must have set.
                if (mActivity instanceof LazyloadPaperActivity) {
                    ((LazyloadPaperActivity) mActivity).onCardClickHandler(position, questionBean);
                } else {
                    mViewPager.setCurrentItem(position);
                }

                // The listener is told about the chosen page in either case, after navigation.
                if (submitAnswerBtnOnclickListener != null) {
                    submitAnswerBtnOnclickListener.onCardItemClick(position, questionBean);
                }
            } else if (v.getId() == R.id.iv_left) { // 关闭答题卡
                mDialog.dismiss();
            }
        }


    };


    /**
     * Repaints the inner top button of every card in mButtonList from the question stored under
     * tag_question on the card, which every card must carry. isShowRight is true exactly when the
     * state shows analysis.
     */
    public void updateBtnQuestion(PaperStateBean paperStateBean) {
        boolean isShowRight = false;
        if (paperStateBean.isShowAnalysis()) {
            if (paperStateBean.isShowAnalysis()) {
                isShowRight = true;
            }
        }
        for (int i = 0; i < mButtonList.size(); ++i) {
            CardButtonView button = mButtonList.get(i);
            Button ansButton = button.findViewById(R.id.btn_top);
            TextView mTvFlag = button.findViewById(R.id.btn_bottom);

            Question questionBean = (Question) button.getTag(R.id.tag_question);
            // Questions flagged isHideRightAnswer always use the plain answering colours in the
            // final branch, even in analysis mode.
            if (!questionBean.isHideRightAnswer) {
                // resultInfo or its result may be null here, for example while answering. When
                // isHideAllScore is set, every such button is painted with the "choose" style.
                if (resultInfo != null && resultInfo.result != null && resultInfo.result.isHideAllScore) {
                    ansButton.setBackgroundResource(BTN_RES_ID_CHOOSE);
                    ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));

                } else {
                    // With analysis shown, the colour follows isAnswerCorrect on both sides of the
                    // isEmptyAnswer check.
                    if (isShowRight) {
                        if (PaperUtil.isEmptyAnswer(questionBean)) {
                            if (PaperUtil.isAnswerCorrect(questionBean)) {
                                ansButton.setBackgroundResource(BTN_RES_ID_RIGHT);
                                ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                            } else {
                                ansButton.setBackgroundResource(BTN_RES_ID_WRONG);
                                ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                            }

                        } else {
                            if (PaperUtil.isAnswerCorrect(questionBean)) {
                                ansButton.setBackgroundResource(BTN_RES_ID_RIGHT);
                                ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                            } else {
                                ansButton.setBackgroundResource(BTN_RES_ID_WRONG);
                                ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                                //主观题人工批改中?
                                if (PaperUtil.isSubjectiveQuestion(questionBean)) {
                                    String correctState = questionBean.correctState;
                                    if (correctState == null || "n".equals(correctState)) {
                                        ansButton.setBackgroundResource(BTN_RES_ID_CHOOSE);
                                        ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                                    }
                                }
                            }
                        }

                    } else {
                        // While answering, only whether an answer exists decides the colour:
                        // choose when answered, normal when empty.
                        if (!PaperUtil.isEmptyAnswer(questionBean)) {
                            ansButton.setBackgroundResource(BTN_RES_ID_CHOOSE);
                            ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                        } else {
                            ansButton.setBackgroundResource(BTN_RES_ID_NORMAL);
                            ansButton.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                        }
                    }
                }
            } else {
                if (!PaperUtil.isEmptyAnswer(questionBean)) {
                    ansButton.setBackgroundResource(BTN_RES_ID_CHOOSE);
                    ansButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else {
                    ansButton.setBackgroundResource(BTN_RES_ID_NORMAL);
                    ansButton.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                }
            }

        }
    }
}
