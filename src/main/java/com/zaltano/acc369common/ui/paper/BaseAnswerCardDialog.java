/*
 * Builds an answer-card dialog for a paper. It shows numbered buttons grouped by question
 * category, a result summary area and one bottom action button. A host first calls initParams,
 * which stores the questions, result data and paper state and indexes every question and child by
 * id. initView then binds the views and runs setViewInfo, which creates the buttons in
 * initButtonView and refreshes the summary, report, button colours and bottom button through
 * updateViewInfo. Card clicks close the dialog and move the host to that question's page, while
 * the bottom button either submits the paper or leaves analysis mode. A local broadcast registered
 * in initView and unregistered in onDestroyView re-runs setReportInfo.
 */
package com.zaltano.acc369common.ui.paper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.CommonDialogAnswerCardBinding;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.ResultAssessmentInfo;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.ui.adapter.AdapterAnswerCardButton;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.customview.CardButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses implement setTopbarInfo and may override the public hooks. Everything else works
 * through the public fields below, so hosts and subclasses can change them between refreshes.
 */
public abstract class BaseAnswerCardDialog<VDB extends CommonDialogAnswerCardBinding> extends YsDataBindingDialogFragment {

    private static final String TAG = "BaseAnswerCardDialog";
    /** 默认 */
    public static final int BTN_RES_ID_NORMAL = R.drawable.bg_answer_card_normal;
    /** 已做 */
    public static final int BTN_RES_ID_CHOOSE = R.drawable.bg_answer_card_choose;
    /** 已做-正确 */
    public static final int BTN_RES_ID_RIGHT = R.drawable.bg_answer_card_right;
    /** 未做-错误 */
    public static final int BTN_RES_ID_WRONG = R.drawable.bg_answer_card_wrong;

    /**
     * 客观题数量
     */
    public int mObjectiveQuestionNum = 0;
    public String mPaperName = null;
    public List<Question> mQuestionList = null;

    /**是否显示答题解析**/
    public boolean mIsShowAnalysis = false;
    /**是否显示答案解析**/
    public boolean mIsShowExplain = false;
    /**是否显示批阅，注意，这个在答题和始终显示结果的时候为true，其他为false**/
    public boolean mIsShowReport = true;
    /**当前试卷类型**/
    public int mPaperType = 0;
    /**当前的pager**/
    public ViewPager mPager = null;
    /**
     * Category groups copied from the result's cataLogs by initParams. When this list is non-empty
     * it decides the button grouping in initButtonView.
     */
    private List<ExamResultInfo.CatalogsBean> mQuestionTypeHolderList = new ArrayList<>();
    /**答题卡上按钮的列表**/
    public ArrayList<CardButtonView> mButtonList = new ArrayList<>();
    /**问题map **/
    public Map<String, Question> mQuestionMap = new HashMap<String, Question>();
    /**
     * Read only in initView, so the seven-argument initParams must run before the view is created
     * for a false value to hide rl_top_data.
     */
    private boolean isShowTopData = true;
    /**
     * 作答结果数据
     */
    public ExamResultInfo mResultInfo;
    /**
     * 统计信息
     */
    public PaperStateBean mPaperStateBean;

    public RelativeLayout rl_top_data;
    public LinearLayout mLlAnswerCardInfo;
    public TextView mTvPaperName;
    public LinearLayout mLlAnswerCardSummary;
    public LinearLayout llResult;
    public TextView mTvSpendTime;
    public TextView mTvCorrectRate;
    public TextView mTvRightNum;
    public TextView mTvTotalNum;
    public LinearLayout mLlWeakResult;
    public TextView mTvScoreInfo;
    public TextView mTvScoreDesc;
    public LinearLayout ll_report;
    public FrameLayout mFlContent;
    public LinearLayout mLlQuestionButton;
    public Button btnSubmit;
    public String mTitle;
    public String mUseFor;
    public View rootView;
    private TextView tvTimeCost;
    private TextView tvPaperName;
    public TextView tvAllScroe;

    /**
     * 提交答案 代理 未提交
     */
    private SubmitAnswerBtnOnclickListener submitAnswerBtnOnclickListener;

    /**
     * Scratch counters filled by traverQuestCount. setReportInfo resets both to zero before each
     * count, because the traversal only adds to them.
     */
    private int answerNum = 0;
    private int answerRightNum = 0;

    public void setSubmitAnswerBtnOnclickListener(SubmitAnswerBtnOnclickListener submitAnswerBtnOnclickListener) {
        this.submitAnswerBtnOnclickListener = submitAnswerBtnOnclickListener;
    }

    /**
     * Only logs the dismissal.
     */
    public DialogInterface.OnDismissListener mDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface arg0) {
            AspLog.v(TAG, "onDismiss me");
        }
    };

    /**
     * Listener handed to every card button. It expects the clicked view to carry the id
     * btn_answer_label and a Question under the tag_question tag, as createButton sets them.
     */
    public View.OnClickListener dialogClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_answer_label) {
                // The card closes first and the host then moves to the chosen page.
                mDialog.dismiss();
                Question q = (Question) v.getTag(R.id.tag_question);
                // A child of a composite question opens its parent's page, because mQuestionList
                // holds only top-level questions. A parentId that is empty or "/" is treated as no
                // parent, so the question's own id is used.
                String parentId = q.questionId;
                if (!TextUtils.isEmpty(q.parentId) && !"/".equals(q.parentId)) {
                    parentId = q.parentId;
                }

                // Index of the page to open. It stays 0, the first page, when no question in
                // mQuestionList has the id. For example, a child with parentId "p7" whose parent
                // sits at index 3 opens page 3.
                int id = 0;
                if (!TextUtils.isEmpty(parentId)) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        Question question = mQuestionList.get(i);
                        if (parentId.equals(question.questionId)) {
                            id = i;
                            break;
                        }
                    }
                }
                // A LazyloadPaperActivity host handles the jump itself, given the index and the
                // question. Any other host has mPager moved directly, so mPager must be set for
                // those hosts.
                if (mActivity instanceof LazyloadPaperActivity) {
                    ((LazyloadPaperActivity)mActivity).onCardClickHandler(id, q);
                } else {
                    mPager.setCurrentItem(id);
                }

                // The listener hears about every card click after navigation, whatever the host
                // type.
                if(submitAnswerBtnOnclickListener != null){
                    submitAnswerBtnOnclickListener.onCardItemClick(id,q);
                }

            } else if (v.getId() == R.id.iv_left) {
                mDialog.dismiss();
            }
        }
    };

    /**
     * Builds a plain square Button labelled with index and coloured by answer state, with the same
     * tags that dialogClick reads.
     */
    public Button createButton(Context context, Question model, int index, boolean isShowAnalysis, View.OnClickListener listener) {
        Button btnAnswerLabel = new Button(context);
        btnAnswerLabel.setText("" + index);
        btnAnswerLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 18);
        // Analysis mode shows correctness: no answer keeps BTN_RES_ID_NORMAL, a correct answer
        // gets BTN_RES_ID_RIGHT and any other answer gets BTN_RES_ID_WRONG. Outside analysis only
        // answered (BTN_RES_ID_CHOOSE) versus unanswered is shown.
        if (isShowAnalysis) {
            if (PaperUtil.isEmptyAnswer(model)) {
                btnAnswerLabel.setBackgroundResource(BTN_RES_ID_NORMAL);
                btnAnswerLabel.setTextColor(context.getResources().getColor(R.color.text_color_paper));
            } else {
                if (PaperUtil.isAnswerCorrect(model)) {
                    btnAnswerLabel.setBackgroundResource(BTN_RES_ID_RIGHT);
                    btnAnswerLabel.setTextColor(context.getResources().getColor(R.color.text_color_white));
                } else {
                    btnAnswerLabel.setBackgroundResource(BTN_RES_ID_WRONG);
                    btnAnswerLabel.setTextColor(context.getResources().getColor(R.color.text_color_white));
                }
            }
        } else {
            if (!PaperUtil.isEmptyAnswer(model)) {
                btnAnswerLabel.setBackgroundResource(BTN_RES_ID_CHOOSE);
                btnAnswerLabel.setTextColor(context.getResources().getColor(R.color.text_color_white));
            } else {
                btnAnswerLabel.setBackgroundResource(BTN_RES_ID_NORMAL);
                btnAnswerLabel.setTextColor(context.getResources().getColor(R.color.text_color_paper));
            }
        }
        //增加教师查看试卷信息时，答题卡状态问题
        if (!PaperUtil.isShowAnswerStatus(mPaperType)) {
            // This check runs after the state logic above, so for paper types rejected by
            // PaperUtil.isShowAnswerStatus it overrides every colour set there.
            btnAnswerLabel.setBackgroundResource(BTN_RES_ID_NORMAL);
            btnAnswerLabel.setTextColor(context.getResources().getColor(R.color.text_color_paper));
        }

        int screenWidth = 54;

        // Computes a fifth of the screen width minus 16dp. If the window service or the display
        // lookup throws, the stack trace is printed and 54 is kept.
        try{
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = (outMetrics.widthPixels - AppUtil.dip2px(context,16)) / 5;
        }catch(Exception e){
            e.printStackTrace();
        }

        // Width and height both take this 55dp value, which keeps the label square as the note
        // below requires. AbsListView params are the kind an adapter-backed grid cell accepts.
        int buttonWidth = AppUtil.dip2px(context,55);

        // 注意 1:1 规则
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(buttonWidth, buttonWidth);


        btnAnswerLabel.setLayoutParams(layoutParams);
        btnAnswerLabel.setGravity(Gravity.CENTER);
        btnAnswerLabel.setPadding(5, 5, 5, 5);
        // The tag under btn_answer_label holds the displayed index, and the tag under tag_question
        // holds the Question that dialogClick reads back.
        btnAnswerLabel.setTag(R.id.btn_answer_label, index);
        btnAnswerLabel.setId(R.id.btn_answer_label);
        btnAnswerLabel.setTag(R.id.tag_question, model);
        btnAnswerLabel.setOnClickListener(listener);

        return btnAnswerLabel;
    }

    /**
     * 新建一个按钮
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CardButtonView createCardButton(Context context,  Question question, int index, boolean isShowAnalysis, View.OnClickListener listener) {
        // The number and colours are built by CardButtonView from the same inputs, and the
        // listener is handed to the view. initButtonView passes dialogClick as that listener.
        CardButtonView cardButtonView = new CardButtonView(context,question,index,isShowAnalysis,listener);

        return cardButtonView;
    }

    /**
     * 创建题型布局
     */
    public View createQuestionView(boolean showTotalScore, ExamResultInfo.CatalogsBean catalogsBean, List<CardButtonView> cardButtonViewList){
        // Inflated without a parent, so the caller has to attach it; initButtonView adds it to
        // mLlQuestionButton.
        View view = mActivity.getLayoutInflater().inflate(R.layout.view_question_type, null);
        GridView gvQuestionButton = (GridView) view.findViewById(R.id.gv_question_button);
        TextView tvQuestionType = (TextView) view.findViewById(R.id.tv_question_type);
        AdapterAnswerCardButton adapterAnswerCardButton = new AdapterAnswerCardButton(mActivity, cardButtonViewList);
        gvQuestionButton.setAdapter(adapterAnswerCardButton);
        // Fixed at 15 columns whatever the screen width.
        gvQuestionButton.setNumColumns(15);

        // The category title, with HTML filtered out by PaperUtil. Its length marks where the
        // coloured span starts.
        String catalogStr = PaperUtil.filterAndReplaceHtml(catalogsBean.cata);
        //类型后增加说明，第一次未知修改为：（单选题 共6题）
        ForegroundColorSpan colorSpanCount = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.text_color_desc));
        // Example: title 单选题 with 6 buttons gives "单选题 (共6题)". With showTotalScore true and a
        // category score of 30 from PaperUtil, it becomes "单选题 (共6题, 共30分)". A score of zero or
        // below keeps the count-only text.
        String text = String.format("%s (共%d题)", catalogStr,cardButtonViewList.size());
        //说明中增加总分
        if (showTotalScore) {
            double score = PaperUtil.getCataTotalScore(catalogsBean, mQuestionList, true);
            if (score > 0) {
                text = String.format("%s (共%d题, 共%s分)", catalogStr,cardButtonViewList.size(), StringUtil.formatZeroDecimalPoint(score));
            }
        }
        else {
            // With showTotalScore false the score is fetched with false and labelled per question
            // (每题).
            double score = PaperUtil.getCataTotalScore(catalogsBean, mQuestionList, false);
            if (score > 0) {
                text = String.format("%s (共%d题, 每题%s分)", catalogStr,cardButtonViewList.size(), StringUtil.formatZeroDecimalPoint(score));
            }
        }
        SpannableString spannableString = new SpannableString(text);
        // Only the part after the title gets the description colour, from its leading space
        // through the closing parenthesis.
        spannableString.setSpan(colorSpanCount, catalogStr.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvQuestionType.setText(spannableString);

        return view;
    }

    @Override
    public void dismiss() {
        // Closes the base class's mDialog directly, and does nothing while mDialog is null.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 是否适配
     */
    public void fitModel(){
        // Applies device tweaks only when Build.MODEL contains "MX" or "M356". The method runs
        // from initView and again from every setReportInfo call, so its effects are reapplied each
        // time.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try{ //适配不规范的机型导致返回键不可用
                String model = android.os.Build.MODEL;
                if (model.contains("MX") || model.contains("M356")) {
                    int margin = AppUtil.dip2px(mActivity, 60);
                    // Below API 14 the submit button gets a 60dp bottom margin. The cast needs
                    // FrameLayout.LayoutParams; any exception, including a different params type,
                    // is caught and printed.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) btnSubmit.getLayoutParams();
                    params.bottomMargin = margin;
                    btnSubmit.setLayoutParams(params);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        } else {   //适配不规范的机型导致返回键不可用
            String model = android.os.Build.MODEL;
            AspLog.d(TAG, "currentapiVersion:" + currentapiVersion + " MODEL:" + model);
            if (model.contains("MX") || model.contains("M356")) {
                // On API 14 and above these models get the system UI visibility value 2 on the
                // decor view instead of a margin.
                int uiOption = 2;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(uiOption);
            }
        }
    }

    /**
     * 获取根布局ID
     */
    @Override
    public int getContentViewId() {
        return R.layout.common_dialog_answer_card;
    }

    /**
     * Implemented by subclasses for the top bar; every call in this class passes false.
     */
    public abstract void setTopbarInfo(boolean isShow);

    /* 设置答题报告信息 */
    public void setReportInfo(View view, ExamResultInfo resultInfo) {
        // Needs the views bound by initView. It also needs initButtonView to have run first, since
        // mButtonList.size() is shown as the question total.
        tvPaperName.setText(mPaperName);
        fitModel();
        try {
            // A missing result only logs here; the hide-all-score section after the try still
            // runs.
            if(resultInfo != null && resultInfo.result != null){
                // 设置用时 ：     答题时长
                if (resultInfo.result.answerDuration <= 0) {
                    // answerDuration is in milliseconds: 125000 shows "2分5秒", and zero or below
                    // shows "0秒". The correct-count line pairs the server's rightNum with the
                    // number of card buttons, so rightNum 8 with 10 buttons shows "正确题数：8道/10道".
                    mTvSpendTime.setText("0秒");
                } else {
                    mTvSpendTime.setText(getSpendTimeString(resultInfo.result.answerDuration));
                }
                //设置正确率：        正确率
                mTvCorrectRate.setText("正确题数：" + resultInfo.result.rightNum + "道/" + mButtonList.size() + "道");

                //主客共存的试卷，显示如：8/10道 ，总分40分
                if (PaperUtil.isNeedSubmitPaperType(mPaperType)) {
                    // 设置总分：
                    mTvRightNum.setText(StringUtil.formatZeroDecimalPoint(resultInfo.result.score));
                    // Applies to paper types for which PaperUtil.isNeedSubmitPaperType is true,
                    // which show score against total score. totalScore is cast to int, so 99.5
                    // shows as 99.
                    mTvTotalNum.setText(String.valueOf((int)resultInfo.result.totalScore));

                    //修改学生作答，显示主观题共n道，主观分m分
                    if(resultInfo.result.needAnnotation>0){
                        // When needAnnotation is positive, the resource string is filled with the
                        // subjective score and the rest of the score, both to one decimal. For
                        // example, score 40 with subjectiveScore 12 gives "12.0" and "28.0", and
                        // the score label is rewritten to one decimal as well.
                        String text = mActivity.getResources().getString(R.string.answer_report_score_info);
                        mTvScoreInfo.setText(String.format(text,
                                String.format("%.1f", resultInfo.result.subjectiveScore),
                                String.format("%.1f", resultInfo.result.score - resultInfo.result.subjectiveScore)));

                        mTvRightNum.setText(String.format("%.1f",resultInfo.result.score));
                        mTvScoreInfo.setVisibility(View.VISIBLE);
                        mTvScoreDesc.setVisibility(View.VISIBLE);
                        // A submitTime of 1 or less is treated as absent and hides the elapsed
                        // time.
                        if (resultInfo.result.submitTime > 1) {
                            tvTimeCost.setVisibility(View.VISIBLE);
                            // Times are in milliseconds, and the whole seconds are split into
                            // days, hours, minutes and seconds. For example, 90061 seconds is 1
                            // day, 1 hour, 1 minute and 1 second, shown as "答题时长：1日01:01:01"; the
                            // day part is left out when it is zero.
                            long time = (resultInfo.result.submitTime - resultInfo.result.startTime)/1000;
                            int day = (int) (time / (60 * 60 * 24));
                            int hour = (int) (time % (60 * 60 * 24) / 3600);
                            int minute = (int)(time % (60 * 60 * 24) % 3600 / 60);
                            int second = (int)(time % (60 * 60 * 24) % 3600 % 60);
                            // 再封装为tostring
                            tvTimeCost.setText("答题时长：" + (day > 0 ? day + "日" : "")
                                    + (hour >= 10 ? hour + "" : "0" + hour) + ":" + (minute >= 10 ? minute + "" : "0" + minute) + ":" + (second >= 10 ? second + "" : "0" + second));
                        } else {
                            tvTimeCost.setVisibility(View.GONE);
                        }
                    }
                    else{

                        // Without annotation only the plain total-score label shows, and the
                        // description line is hidden.
                        mTvScoreInfo.setText(R.string.total_score_colon);
                        mTvScoreInfo.setVisibility(View.VISIBLE);
                        mTvScoreDesc.setVisibility(View.GONE);
                    }
                } else {
                    //  隐藏9修改为显示4/10道   总共n道题
                    mTvScoreInfo.setText(R.string.answer_report_info);
                    mTvScoreInfo.setVisibility(View.VISIBLE);
                    mTvScoreDesc.setVisibility(View.GONE);

                    // Other paper types count from the submitted question list instead of showing
                    // scores. Both counters are reset because traverQuestCount only adds.
                    answerRightNum = 0;
                    answerNum = 0;
                    // A null questions list returns from the whole method, so the hide-all-score
                    // section below is skipped as well.
                    if(resultInfo.result == null || resultInfo.result.questions == null){return;}
                    List<Question> itemList = resultInfo.result.questions;

                    // Example: one correct plain question plus a composite with three children,
                    // two of them correct, gives 3 right out of 4, shown as "3" and "道 / 4道".
                    traverQuestCount(itemList);
                    mTvRightNum.setText(String.valueOf(answerRightNum));
                    mTvTotalNum.setText("道 / " + answerNum + "道");
                    mTvCorrectRate.setText("正确题数：" + answerRightNum + "道/" + mButtonList.size() + "道");
                }
            }else{
                AspLog.e(TAG,"reportResultInfo.result is null");
            }
        } catch (Exception e) {
            // Any exception above is logged and printed, and execution continues below.
            AspLog.e(TAG,"updateAnswerView JR null");
            e.printStackTrace();
        }
        // Hide-all-score is decided from mResultInfo, but the total is read from the resultInfo
        // argument. The callers in this class pass mResultInfo.
        if (getResultInfo() != null && getResultInfo().result != null) {
            if (getResultInfo().result.isHideAllScore) {
                // With scores hidden, the result block gives way to a single total line.
                llResult.setVisibility(View.GONE);
                tvAllScroe.setVisibility(View.VISIBLE);
                double allScroe = 0;
                // A non-zero totalScore is used as is. Otherwise the answerScoreString of each
                // top-level question is summed, with empty ones counting as 0, so "5", "" and
                // "2.5" give "作业总分：7.5分". A non-numeric string throws NumberFormatException, which
                // is outside the try.
                if (resultInfo.result.totalScore != 0) {
                    allScroe =resultInfo.result.totalScore;
                }else {
                    for (Question question : mQuestionList){
                        allScroe = allScroe + (Float.valueOf(TextUtils.isEmpty(question.answerScoreString)?"0":question.answerScoreString));
                    }
                }
                tvAllScroe.setText("作业总分：" + String.format("%.1f", allScroe) + "分");
            } else {
                tvAllScroe.setVisibility(View.GONE);
            }
        }
    }

    public ExamResultInfo getResultInfo() {
        return mResultInfo;
    }

    /**
     * 将答题时长（毫秒）转化为文字
     */
    public String getSpendTimeString(long durationMillis){
        // 传入的单位是毫秒
        String result = "";
        try {
            // Minutes are not rolled into hours: 3725000 ms is 3725 s and shows "62分5秒". Under one
            // minute only seconds show, so 59999 ms gives "59秒" because the division truncates.
            long durationSec = durationMillis/1000;
            int second = (int)(durationSec%60);
            int durationMin = (int)(durationSec/60);

            if(durationMin <= 0){
                result = String.format("%d秒",second);
            }else{
                result = String.format("%d分%d秒",durationMin,second);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void initButtonView() {
        // mButtonList collects every button from every group in creation order. updateBtnQuestion
        // recolours these buttons and setReportInfo uses their count. Grouping comes from the
        // result's categories if there are any, else from the paperQuestionBean category array,
        // else from a single group titled 错题.
        mButtonList.clear();

        if (!mQuestionTypeHolderList.isEmpty()) {
            for (ExamResultInfo.CatalogsBean catalogsBean : mQuestionTypeHolderList) {
                List<CardButtonView> cardButtonViewList = new ArrayList<>();
                // Category ids missing from mQuestionMap are skipped, so a group can end up
                // smaller than its id list, or with no block at all.
                if (!CollectionUtil.isEmpty(catalogsBean.ids)) {
                    for (String id : catalogsBean.ids) {
                        Question question = mQuestionMap.get(id);
                        if (question != null) {
                            // The button number is the question's own position field, not its
                            // place in this list.
                            CardButtonView cardButtonView =  createCardButton(mActivity, question, question.position, mIsShowAnalysis, dialogClick);
                            cardButtonViewList.add(cardButtonView);
                            mButtonList.add(cardButtonView);
                        }
                    }
                }

                if  (!CollectionUtil.isEmpty(cardButtonViewList) && mPaperStateBean != null) {
                    // A group's block is added only when it has buttons and mPaperStateBean is
                    // set. isShowCata decides whether the header shows the category total or the
                    // per-question score.
                    View view = createQuestionView(mPaperStateBean.isShowCata(), catalogsBean, cardButtonViewList);
                    mLlQuestionButton.addView(view);
                }
            }
        }
        else {
            //有的试卷，不在试卷里面配置题型，默认错题一组
            if (mResultInfo != null && mResultInfo.result != null && mResultInfo.result.paperQuestionBean != null
                    && !mResultInfo.result.paperQuestionBean.getCategoryArray().isEmpty()) {
                for (PaperQuestionBean.OptionSetScoreBean optionSetScoreBean : mResultInfo.result.paperQuestionBean.getCategoryArray()) {
                    List<CardButtonView> cardButtonViewList = new ArrayList<>();
                    ExamResultInfo.CatalogsBean catalogsBean = new ExamResultInfo.CatalogsBean();
                    catalogsBean.cata = optionSetScoreBean.getTitle();

                    // A null operation set leaves the group empty, so no block is added for it.
                    for (int i = 0; optionSetScoreBean.getOperationSet() != null && i < optionSetScoreBean.getOperationSet().size(); i++) {
                        PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean = optionSetScoreBean.getOperationSet().get(i);
                        //普通题
                        if (operationSetBean.getChildQuestions() == null) {

                            // A null child list marks an ordinary question; otherwise each child
                            // is listed in place of the composite.
                            String questionId = operationSetBean.getQuestionId();
                            Question question = mQuestionMap.get(questionId);
                            if (question != null) {
                                CardButtonView cardButtonView =  createCardButton(mActivity, question, question.position, mIsShowAnalysis, dialogClick);
                                cardButtonViewList.add(cardButtonView);
                                mButtonList.add(cardButtonView);
                            }

                        //综合题
                        } else {
                            List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> childQuestionBeanList = operationSetBean.getChildQuestions();
                            for (int j = 0; j < childQuestionBeanList.size(); j++) {
                                PaperQuestionBean.OptionSetScoreBean.OperationSetBean childOperationSetBean = childQuestionBeanList.get(j);
                                String questionId = childOperationSetBean.getQuestionId();
                                Question question = mQuestionMap.get(questionId);
                                if (question != null) {
                                    // The shared Question objects are changed here. childIndex is
                                    // the child's place among its siblings, and parentId points at
                                    // the composite, which dialogClick later uses to open the
                                    // composite's page.
                                    question.childIndex = j;
                                    question.parentId = operationSetBean.getQuestionId();
                                    CardButtonView cardButtonView =  createCardButton(mActivity, question, question.position, mIsShowAnalysis, dialogClick);
                                    cardButtonViewList.add(cardButtonView);
                                    mButtonList.add(cardButtonView);
                                }
                            }
                        }
                    }

                    if (!CollectionUtil.isEmpty(cardButtonViewList) && mPaperStateBean != null) {
                        View view = createQuestionView(mPaperStateBean.isShowCata(), catalogsBean, cardButtonViewList);
                        mLlQuestionButton.addView(view);
                    }
                }
                // Returning here keeps the default group from being built as well.
                return;
            }

            //没有类别默认错题一组
            ExamResultInfo.CatalogsBean catalogsBean = new ExamResultInfo.CatalogsBean();
            // Used when neither source has categories: all questions go into this one group.
            catalogsBean.cata = "错题";
            List<CardButtonView> cardButtonViewList = new ArrayList<>();
            if (mQuestionList != null) {
                for (int i = 0; i < mQuestionList.size(); i++) {
                    Question question =  mQuestionList.get(i);
                    // Composite questions, as PaperUtil.isZongheti decides, are replaced by their
                    // children, each given its childIndex. parentId is left as it is on this path.
                    if (!PaperUtil.isZongheti(question)) {
                        CardButtonView cardButtonView =  createCardButton(mActivity, question, question.position, mIsShowAnalysis, dialogClick);
                        cardButtonViewList.add(cardButtonView);
                        mButtonList.add(cardButtonView);
                    } else {
                        for (int j = 0; j < question.childQuestions.size(); j++) {
                            Question childQuestion = question.childQuestions.get(j);
                            childQuestion.childIndex = j;
                            CardButtonView cardButtonView =  createCardButton(mActivity, childQuestion, childQuestion.position, mIsShowAnalysis, dialogClick);
                            cardButtonViewList.add(cardButtonView);
                            mButtonList.add(cardButtonView);

                        }

                    }
                }
            }

            if  (!CollectionUtil.isEmpty(cardButtonViewList) && mPaperStateBean != null) {
                View view = createQuestionView(mPaperStateBean.isShowCata(), catalogsBean, cardButtonViewList);
                mLlQuestionButton.addView(view);
            }
        }
    }

    public void initParams(Activity activity, String paperName, List<Question> questionList,
                           ExamResultInfo resultInfo, PaperStateBean paperStateInfo,
                           ViewPager pager) {
        // paperStateInfo must not be null, since its flags are read directly. The result's
        // categories replace any earlier category list.
        mPaperName = paperName;
        mQuestionList = questionList;
        mResultInfo = resultInfo;
        mQuestionTypeHolderList.clear();
        if (mResultInfo != null && mResultInfo.result != null  && !CollectionUtil.isEmpty(mResultInfo.result.cataLogs)) {
            mQuestionTypeHolderList.addAll(mResultInfo.result.cataLogs);
        }

        mIsShowAnalysis = paperStateInfo.isShowAnalysis();
        mPaperType = paperStateInfo.getPaperType();
        mUseFor = paperStateInfo.getUseFor();
        mPager = pager;
        mPaperStateBean = paperStateInfo;
        // A BasePaperActivity host may supply the title, and an empty title falls back to the
        // answer_report string. mTitle keeps an earlier value when the host is of another type.
        if (activity instanceof BasePaperActivity) {
            mTitle = ((BasePaperActivity)activity).getAnswerCardTitle();
        }
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = activity.getString(R.string.answer_report);
        }

        // mObjectiveQuestionNum is recounted from zero here. It counts the questions, or their
        // children when they have any, that PaperUtil.isSubjectiveQuestion accepts.
        mObjectiveQuestionNum = 0;
        if(!CollectionUtil.isEmpty(mQuestionList)){
            for (int i = 0; i < mQuestionList.size(); i++) {

                Question question = mQuestionList.get(i);
                // mQuestionMap is keyed by questionId. Big questions register each child and then
                // the parent itself, and an id that repeats later overwrites the earlier entry.
                if (PaperUtil.isBigQuestion(question)) {
                    for (int j = 0; j < question.childQuestions.size(); j++) {
                        Question childQuestion = question.childQuestions.get(j);
                        mQuestionMap.put(childQuestion.questionId, childQuestion);
                    }
                    mQuestionMap.put(question.questionId, question);
                } else {
                    mQuestionMap.put(question.questionId, question);
                }
                if( null != question){
                    // A question without children is counted by itself; one with children is
                    // counted only through those children.
                    if (CollectionUtil.isEmpty(question.childQuestions)) {
                        if (PaperUtil.isSubjectiveQuestion(question)) {
                            this.mObjectiveQuestionNum++;
                        }
                    }
                    else {
                        for (Question y : question.childQuestions) {
                            if (PaperUtil.isSubjectiveQuestion(y)) {
                                this.mObjectiveQuestionNum++;
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void initView(View rootView) {
        // Shows the icon-and-text back control labelled 返回 instead of the image button.
        ImageButton ibtnBack=rootView.findViewById(R.id.ibtn_left);
        ImageView ivLeft=rootView.findViewById(R.id.iv_left);
        TextView tvLeft=rootView.findViewById(R.id.tv_left);
        LinearLayout llLeft=(LinearLayout) rootView.findViewById(R.id.ll_left);
        //调整返回的布局
        ibtnBack.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText("返回");

        this.rootView = rootView;
        rl_top_data = (RelativeLayout) rootView.findViewById(R.id.rl_top_data);
        // isShowTopData must be set before this point; changing it later does not touch the
        // layout.
        rl_top_data.setVisibility(isShowTopData ? View.VISIBLE : View.GONE);
        ll_report = (LinearLayout) rootView.findViewById(R.id.ll_report);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        mLlAnswerCardSummary = (LinearLayout) rootView.findViewById(R.id.ll_answer_card_summary);
        llResult = (LinearLayout) rootView.findViewById(R.id.ll_paper_result);

        mTvPaperName = (TextView) rootView.findViewById(R.id.tv_paper_name);
        mTvSpendTime = (TextView) rootView.findViewById(R.id.tv_spend_time);
        mTvRightNum = (TextView) rootView.findViewById(R.id.tv_right_num);
        mTvTotalNum = (TextView) rootView.findViewById(R.id.tv_total_num);

        mLlWeakResult = (LinearLayout) rootView.findViewById(R.id.ll_weak_result);
        mTvScoreInfo = (TextView) rootView.findViewById(R.id.tv_score_info);
        mTvScoreDesc = (TextView) rootView.findViewById(R.id.tv_score_desc);
        mLlQuestionButton = (LinearLayout) rootView.findViewById(R.id.ll_question_button);
        btnSubmit = (Button) rootView.findViewById(R.id.btn_answers_submit);
        tvTimeCost = (TextView) rootView.findViewById(R.id.tv_time_cost);
        tvPaperName = (TextView) rootView.findViewById(R.id.tv_job_card_name);
        tvAllScroe = (TextView) rootView.findViewById(R.id.tv_all_score);

        // fitModel runs after btnSubmit is bound, because its older-API branch edits the button's
        // layout params. setViewInfo needs every view lookup above.
        fitModel();
        setViewInfo();

        // The submit button starts with this listener; showBottomButton may later clear it.
        btnSubmit.setOnClickListener(noDoubleClickListener);
        // Every key-down event closes the dialog, back included. Every event is consumed by
        // returning true, so no key is passed on while the card is open.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener()//监听按键
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                AspLog.v(TAG, "dialog,code=" + keyCode + ",count=" + event.getRepeatCount() + ",action=" + event.getAction());
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.dismiss();
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_DOWN) { // 任意按键按下都关闭对话框
                    dialog.dismiss();
                    return true;
                }
                return true;
            }
        });
        // Registered with the same action string the receiver switches on. onDestroyView removes
        // it, so each view creation registers once.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(mBroadcastReceiver, "com.zaltano.school369.teacher.submit_annotation");
    }

    /**
     * Order matters: the buttons must exist before updateViewInfo runs. Its setReportInfo uses the
     * button count and its updateBtnQuestion recolours those buttons. The summary and report
     * sections are refreshed here and again inside updateViewInfo.
     */
    public void setViewInfo() {
        boolean showExplain = false;
        if(mActivity instanceof BasePaperActivity){
            // Without a BasePaperActivity host, the explanation is treated as unavailable.
            showExplain = ((BasePaperActivity)mActivity).isShowExplain();
        }
        // 批改界面不显示
        setTopbarInfo(false);
        //更新答题卡标题
        mTvPaperName.setText(mPaperName);
        //更新试卷状态
        showAnswerCardInfo();
        //更新答题报告，包括：试卷ID，试卷状态，
        showReportInfo();

        //答题卡中题号信息
        initButtonView();
        updateViewInfo(mUseFor, mResultInfo, mIsShowReport, null);

        showBottomButton(showExplain);

    }

    /**
     * 设置底部button对应状态
     *
     * @param isShowExplain 是否显示答案解析
     */
    public void showBottomButton(boolean isShowExplain) {
        // In analysis mode the button leads to the solution view; when all scores are hidden it is
        // hidden instead.
        if (mIsShowAnalysis) {
            if (getResultInfo() != null && getResultInfo().result != null) {
                if (getResultInfo().result.isHideAllScore) {
                    btnSubmit.setText("请在任务结束后查看答案");
                    btnSubmit.setVisibility(View.GONE);
                } else {
                    btnSubmit.setText(mActivity.getResources().getString(R.string.job_solution));
                }
            }
            // When explanations are unavailable, the button is greyed and its listener removed.
            // Only initView attaches the listener in this class.
            if (!isShowExplain) {
                btnSubmit.setBackgroundResource(R.color.bg_color_unclickable_button);
                btnSubmit.setOnClickListener(null);
            }
        }
        else {
            // Outside analysis the label depends on paper type: types 2 to 5 get see_answer, and
            // all others get submit_paper_see_answer.
            if (mPaperType == 2 || mPaperType == 3 || mPaperType == 4 || mPaperType == 5) {
                btnSubmit.setText(mActivity.getResources().getString(R.string.see_answer));
            } else {
                btnSubmit.setText(mActivity.getResources().getString(R.string.submit_paper_see_answer));
            }

        }
        // The active background is restored in every case except analysis mode without
        // explanations.
        if (!mIsShowAnalysis || isShowExplain) {
            btnSubmit.setBackgroundResource(R.drawable.login_button2_noradius);
        }
    }

    /**
     * 更新答题卡上状态
     * @param isShowExplain 是否显示答案解析
     */
    public void updateBtnQuestion(boolean isShowExplain) {
        // Correctness colours need both analysis mode and available explanations. Each entry of
        // mButtonList is cast to RelativeLayout and must hold a btn_top child and a Question under
        // the tag_question tag.
        boolean isShowAnalysis = mIsShowAnalysis && isShowExplain;
        for (int i = 0; i < mButtonList.size(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) mButtonList.get(i);
            Button btnTop = relativeLayout.findViewById(R.id.btn_top);
            TextView btnBottom = relativeLayout.findViewById(R.id.btn_bottom);
            Question model = (Question) relativeLayout.getTag(R.id.tag_question);
            // Questions whose right answers are hidden only show answered or not, whatever the
            // mode.
            if(model.isHideRightAnswer){//隐藏答案信息
                if (!PaperUtil.isEmptyAnswer(model)) {
                    btnTop.setBackgroundResource(BTN_RES_ID_CHOOSE);
                    btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else {
                    btnTop.setBackgroundResource(BTN_RES_ID_NORMAL);
                    btnTop.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                }
            }else{
                // Reached only when isHideRightAnswer is false. A missing result does not hide
                // scores.
                if (getResultInfo() != null && getResultInfo().result != null
                        && getResultInfo().result.isHideAllScore) {
                    btnTop.setBackgroundResource(BTN_RES_ID_CHOOSE);
                    btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                }
                else if (isShowAnalysis) {
                    // In analysis both branches colour by PaperUtil.isAnswerCorrect, so an
                    // unanswered question also shows right or wrong.
                    if (PaperUtil.isEmptyAnswer(model)) {
                        if (PaperUtil.isAnswerCorrect(model)) {
                            btnTop.setBackgroundResource(BTN_RES_ID_RIGHT);
                            btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                        } else {
                            btnTop.setBackgroundResource(BTN_RES_ID_WRONG);
                            btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                        }
                    } else {
                        if (PaperUtil.isAnswerCorrect(model)) {
                            btnTop.setBackgroundResource(BTN_RES_ID_RIGHT);
                            btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                        } else {
                            btnTop.setBackgroundResource(BTN_RES_ID_WRONG);
                            btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                            // A wrong subjective answer whose correctState is null or "n" shows
                            // the answered colour instead of wrong.
                            if (PaperUtil.isSubjectiveQuestion(model)) {
                                if (model.correctState == null || "n".equals(model.correctState)) {
                                    btnTop.setBackgroundResource(BTN_RES_ID_CHOOSE);
                                    btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                                }
                            }
                        }
                    }
                }
                else {
                    //否则就显示成做过的按钮
                    if (!PaperUtil.isEmptyAnswer(model)) {
                        btnTop.setBackgroundResource(BTN_RES_ID_CHOOSE);
                        btnTop.setTextColor(mActivity.getResources().getColor(R.color.white));
                    } else {
                        btnTop.setBackgroundResource(BTN_RES_ID_NORMAL);
                        btnTop.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                    }
                }
            }
        }
    }

    /**
     *  更新视图信息
     * @param useFor  用途
     * @param resultInfo      result 失败为空， 成功不为空
     * @param isShowReport        是否显示报告
     * @param resultAssessmentInfo 薄弱知识点
     */
    public void updateViewInfo(String useFor, ExamResultInfo resultInfo, boolean isShowReport, List<ResultAssessmentInfo.WeakPoint> resultAssessmentInfo) {
        // A BasePaperActivity host supplies both flags and overwrites mIsShowAnalysis, so
        // setIsShowAnalysis and setIsShowExplain decide only for other hosts.
        boolean isShowExplain = false;

        if(mActivity instanceof BasePaperActivity){
            mIsShowAnalysis = ((BasePaperActivity)mActivity).isShowAnalysis();
            isShowExplain = ((BasePaperActivity)mActivity).isShowExplain();
        } else {
            isShowExplain = mIsShowExplain;
        }
        // mIsShowReport is set before showReportInfo, which reads it.
        mIsShowReport = isShowReport;
        //显示批阅信息
        if (mPaperType == 7) {
            // Paper type 7 always turns the report off.
            mIsShowReport = false;
        }

        // The report text is filled before the buttons are recoloured. showBottomButton runs last
        // and decides the button's final text and visibility.
        setTopbarInfo(false);

        //更新试卷状态
        showAnswerCardInfo();

        //更新答题报告
        showReportInfo();

        //更新答题结果
        setReportInfo(rootView, resultInfo);

        //更新状态
        updateBtnQuestion(isShowExplain);

        //更新底部提交按钮
        showBottomButton(isShowExplain);
    }

    /**
     * 显示答题卡title
     *  1.隐藏答案解析功能
     *  2.作业练习和模考练习显示绿色头部以及小总结
     *  3.作业版面答案解析时显示绿色头部以及小总结
     */
    public void showAnswerCardInfo() {
        // The coloured header and summary need three things: paper state in analysis, useFor other
        // than "x", and a paper type that PaperUtil.isShowAnswerStatus accepts. Otherwise the
        // header goes plain and the summary is hidden.
        if (mPaperStateBean != null && mPaperStateBean.isAnalysisState()
                && !"x".equals(mUseFor) && PaperUtil.isShowAnswerStatus(mPaperType)) {
            mLlAnswerCardInfo.setBackgroundColor(mActivity.getResources().getColor(R.color.bar_green));
            mTvPaperName.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            mLlAnswerCardSummary.setVisibility(View.VISIBLE);
        } else {
            mLlAnswerCardInfo.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_color_white));
            mTvPaperName.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
            mLlAnswerCardSummary.setVisibility(View.GONE);
            //只有试卷名为空的时候，才隐藏
            if (TextUtils.isEmpty(mPaperName)) {
                // Neither branch sets the header back to VISIBLE, so once hidden it stays hidden
                // in later calls.
                mLlAnswerCardInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示答题报告
     * NOTE: mTvScoreInfo与底部的提交按钮，有冲突，不能同时显示
     */
    public void showReportInfo() {
        // Uses the same conditions as showAnswerCardInfo plus mIsShowReport. The weak-point
        // section is hidden in both outcomes.
        if (mPaperStateBean != null && mPaperStateBean.isAnalysisState()
                && mIsShowReport
                && !"x".equals(mUseFor) && PaperUtil.isShowAnswerStatus(mPaperType)) {
            llResult.setVisibility(View.VISIBLE);
            mLlWeakResult.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.GONE);
            mLlWeakResult.setVisibility(View.GONE);
        }
    }

    /**
     * 设置提交后的分数
     * @param score 总分
     */
    public void showScroe(int score){
        // Requires mResultInfo and its result to be non-null. The integer is stored as the total
        // score that the next setReportInfo shows.
        getResultInfo().result.totalScore = score;
    }

    public boolean isAllAnswer() {
        // Checks the top-level list through PaperUtil. The submit button uses the result to choose
        // between submitting directly and asking for confirmation.
        boolean result = PaperUtil.isAnswerAllQuestion(mQuestionList);
        return result;
    }

    /***
     * 计算正确错误题数
     */
    private void traverQuestCount(List<Question> questions) {
        // Adds to the counters without resetting them. A question with children contributes its
        // child count plus each correct child; the parent itself is not counted.
        if(questions == null)
            return;
        for (int i=0;i<questions.size();i++) {
            Question question = questions.get(i);
            if (!CollectionUtil.isEmpty(question.childQuestions)) {
                for (int j=0;j<question.childQuestions.size();j++) {
                    if (PaperUtil.isAnswerCorrect(question.childQuestions.get(j))) {
                        answerRightNum++;
                    }
                }
                answerNum += question.childQuestions.size();
            } else {
                answerNum++;
                if (PaperUtil.isAnswerCorrect(question)) {
                    answerRightNum++;
                }
            }
        }
    }

    @Override
    public void loadData() {
    }

    public boolean isShowing() {
        // Returns false before the dialog exists.
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    public void showConfirmDialog(){
        // Only the confirm choice acts here. It submits through a BasePaperActivity host, or else
        // through the listener if one is set, then closes the prompt; with neither, confirming
        // just closes it.
        new CommomDialog(mActivity, R.style.dialog, "你还有题目没做完，确定交卷吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if(mActivity instanceof BasePaperActivity){
                        ((BasePaperActivity)mActivity).submitPaper(true);
                    }else if(submitAnswerBtnOnclickListener != null){
                        submitAnswerBtnOnclickListener.submitAnswerBtnOnclick();
                    }
                    dialog.dismiss();
                }
            }
        }).setPositiveButton("交卷").setNegativeButton("取消").setTitle("温馨提示").show();
    }

    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            // On the submit button, paper types 8, 14 and 19 submit at once without checking for
            // unanswered questions.
            if (v.getId() == R.id.btn_answers_submit) {
                // 需要提交（对应于手机端的考试，试卷等还未提交的状态类型）
                if (mPaperType == 8 || mPaperType == 14 || mPaperType == 19) {
                    if(mActivity instanceof BasePaperActivity){
                        ((BasePaperActivity)mActivity).submitPaper(true);
                    }else if(submitAnswerBtnOnclickListener != null){
                        submitAnswerBtnOnclickListener.submitAnswerBtnOnclick();
                    }
                } else if (!mIsShowAnalysis) {
                    // Outside analysis, a paper with unanswered questions asks for confirmation
                    // first.
                    if (isAllAnswer()) {
                        if(mActivity instanceof BasePaperActivity){
                            ((BasePaperActivity)mActivity).submitPaper(true);
                        }else if(submitAnswerBtnOnclickListener != null){
                            submitAnswerBtnOnclickListener.submitAnswerBtnOnclick();
                        }
                    } else {
                    	showConfirmDialog();
                    }
                } else {
                    // In analysis mode the submit button closes the card instead of submitting.
                    if(mActivity instanceof BasePaperActivity){
                        ((BasePaperActivity)mActivity).isShowExplain();
                    }
                    mDialog.dismiss();
                }

            } else if (v.getId() == R.id.btn_left) {
            	// The left and right buttons cast the host to BasePaperActivity without checking,
            	// so they need that host type. Both show a toast and stop when explanations are
            	// not yet published.
            	if(!((BasePaperActivity)mActivity).isShowExplain()){
            		ToastUtil.Toast(mActivity, R.string.answer_explain_not_publish);
            		return;
            	}
                // Left opens only the wrong questions, so when every question is correct it just
                // logs and keeps the card open.
                if (PaperUtil.isAllCorrectAnswer(mQuestionList)) {
                    AspLog.v(TAG, " do no thing...");
                } else {
                    mDialog.dismiss();
                    ((BasePaperActivity)mActivity).showWrongQuestionView();
                }
            } else if (v.getId() == R.id.btn_right) {
            	if(!((BasePaperActivity)mActivity).isShowExplain()){
            		ToastUtil.Toast(mActivity, R.string.answer_explain_not_publish);
            		return;
            	}
                // Right closes the card and opens every question.
                mDialog.dismiss();
                ((BasePaperActivity)mActivity).showAllQuestionView();
            }
        }
    };

    public void setIsShowAnalysis(boolean isShowAnalysis) {
        mIsShowAnalysis = isShowAnalysis;
    }

    public void setIsShowExplain(boolean isShowExplain) {
        mIsShowExplain = isShowExplain;
    }

    /**
     * 显示或隐藏答题卡对话框
     *
     * @param isAnalysisState 是否为解析状态
     */
    public void showAnwersSheetDialog(boolean isAnalysisState) {

    }


    /**
     * 批改完成后刷新界面
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the annotation-submitted action is handled. It refreshes the report text from
            // mResultInfo and leaves the button colours as they are.
            if (intent != null) {
                String action = intent.getAction();
                switch (action) {
                    case "com.zaltano.school369.teacher.submit_annotation": {
                        setReportInfo(rootView, mResultInfo);
                        break;
                    }
                }
            }
        }
    };

    /**
     * Empty here; the argument has no effect unless a subclass overrides this method.
     */
    public void setSubmitButtonClickable(boolean isClickable) {

    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown, matching the registration in initView.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(mBroadcastReceiver);
        super.onDestroyView();

    }

    /**
     * Callback for hosts that are not BasePaperActivity: submitAnswerBtnOnclick is called in place
     * of submitPaper. onCardItemClick follows every card click, given the page index and the
     * question.
     */
    public interface SubmitAnswerBtnOnclickListener {
        void submitAnswerBtnOnclick();
        void onCardItemClick(int location,Question question);
    }

    public void initParams(Activity activity, String paperName, List<Question> questionList,
                           ExamResultInfo resultInfo, PaperStateBean paperStateInfo,
                           ViewPager pager, boolean isShowTopData) {
        // The flag is stored after the shared setup, and initView reads it, so this overload must
        // be called before the view is created.
        initParams(activity, paperName, questionList, resultInfo, paperStateInfo, pager);
        this.isShowTopData = isShowTopData;
    }

}
