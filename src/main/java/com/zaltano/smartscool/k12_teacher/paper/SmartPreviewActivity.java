/*
 * Previews a smart-built paper. initNetData asks GeneratePaperPresent for the paper-basket
 * preview. onBasketPreview stores the returned questions in mQuestionList and passes them to
 * sendQuestionResult. That method flags each question to show teacher answers and analysis,
 * applies per-type scores when the templateQuestions extra is present, and posts the result to
 * netHandler for the paged view. The teacher can replace the current page's question through
 * ChapterKnowledgeSelectActivity, and the returned question is swapped in at the same position.
 * Confirm regroups the current questions by name, reads back each type's score and count, and
 * opens SmartBuildPaperDispatchActivity with QuestionSet objects and a total summary.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionSet;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.NumUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;
import com.zaltano.smartscool.k12_teacher.entity.natives.PaperBasketPreviewRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.presenter.GeneratePaperPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.SmartBuildPaperDispatchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.view.GeneratePaperView;

/**
 * 智能预览
 */
public class SmartPreviewActivity extends LazyloadPaperActivity implements View.OnClickListener {

    private LinearLayout replaceLayout;
    private TextView confirmView;

    private GeneratePaperPresent present;
    /**
     * Holds the sets built by the last confirm; it is rebuilt each time confirm runs with
     * questions.
     */
    private List<QuestionSet> questionSets;
    /**
     * Per-type scores passed in by the caller. When the extra is missing this is null, and the
     * score strings from the preview response are left as they are.
     */
    private List<TemplateQuestion> templateQuestions;

    /**
     * Sort key sent with the preview request. initView replaces this default with the intent's
     * "scoreRateSort" extra, which may be null.
     */
    private String scoreRateSort = "a";

    /**
     * Static entry that lets code holding the activity reach the private send path. The raw List
     * is treated as a list of Question.
     */
    public static void sendResultFrom(SmartPreviewActivity previewActivity, List questionList, int pos) {
        previewActivity.sendQuestionResult(questionList, pos);
    }

    private void sendQuestionResult(List<Question> totalQuestionList, int pos) {
        // A null or empty list sends nothing and leaves the loading dialog as it is.
        if (totalQuestionList == null || totalQuestionList.size() == 0) {
            return;
        }

        // The message carries the result info in obj and the page to show in what, while arg1 tags
        // the message for the handler.
        Message msg = new Message();
        msg.arg1 = 10006;

        ParadigmModelInfo info = new ExamResultInfo();
        info.result = new ExamResultInfo.Result();

        ExamResultInfo.Result exInfo = (ExamResultInfo.Result) info.result;
        exInfo.paperName = mPaperName;

        // Display flags are set on each top-level question, and on the children of composite
        // questions, before PaperUtil rebuilds the question.
        for (Question question : totalQuestionList) {
            question.isShowTeacherAnswer = true;
            question.isShowZujuanAnalysis = true;
            question.isVerticalMode = false;

            if (PaperUtil.isZongheti(question)) {
                for (Question subQuestion : question.childQuestions) {
                    subQuestion.isShowTeacherAnswer = true;
                    subQuestion.isShowZujuanAnalysis = true;
                    subQuestion.isVerticalMode = false;
                }
            }

            PaperUtil.rebuildInfo(question);
        }

        // Positions are assigned before scores are applied, and the result is sent with all scores
        // hidden.
        PaperUtil.inputPosition(totalQuestionList);
        // 映射题型分值
        if (templateQuestions != null) {
            applyScores(templateQuestions, totalQuestionList);
        }
        // 隐藏全部分值
        exInfo.isHideAllScore = true;
        exInfo.questions = totalQuestionList;
        msg.obj = info;
        msg.what = pos;
        // The result reaches the pager through the inherited handler rather than by a direct call.
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_smart_preview_layout;
    }

    @Override
    public boolean isShowAnalysis() {
        return true;
    }

    @Override
    public boolean isShowExplain() {
        return true;
    }

    @Override
    public void submitPaper(boolean isCurrentPageOnly) {

    }

    /**
     * 按题型生成组卷的试题列表
     */
    private List<QuestionSet> buildQuestionSets(ArrayList<TemplateQuestion> templateQuestions) {
        List<QuestionSet> questionSets = new ArrayList<>();
        for (int x = 0; x < templateQuestions.size(); x++) {
            TemplateQuestion templateQuestion = templateQuestions.get(x);
            QuestionSet questionSet = new QuestionSet();
            questionSet.setType(templateQuestion.questionType);
            questionSet.setTitle(templateQuestion.questionTypeName.trim());
            questionSet.setDescribe(x + 1);
            List<QuestionSet.OperationSetBean> operationSetBeans = new ArrayList<>();
            // Iterates the live mQuestionList, so questions swapped in by a replacement are
            // included.
            for (int i = 0; i < mQuestionList.size(); i++) {
                Question question = mQuestionList.get(i);
                QuestionSet.OperationSetBean operationSetBean = new QuestionSet.OperationSetBean();
                if (templateQuestion.questionType.equals(question.typeId)) {
                    operationSetBean.setQuestionId(question.questionId);
                    operationSetBean.setQuestionNo(question.position);
                    operationSetBean.setQuestionType(question.typeId);
                    // The type score is written in its double form; for example, a score of 10
                    // becomes "10.0".
                    operationSetBean.setScore(templateQuestion.score + "");
                    List<QuestionSet.OperationSetBean> childQuestions = new ArrayList<>();
                    if (PaperUtil.isZongheti(question)) {
                        List<Question> childQuestionList = question.childQuestions;
                        for (int j = 0; j < childQuestionList.size(); j++) {
                            Question q = childQuestionList.get(j);
                            QuestionSet.OperationSetBean sub = new QuestionSet.OperationSetBean();
                            sub.setQuestionId(q.questionId);
                            sub.setQuestionNo(q.position);
                            sub.setQuestionType(q.typeId);
                            // The cast applies to the score before the division. Score 10 with 3
                            // children gives 10 / 3 = 3 per child and preScore 3 * 2 = 6, so the
                            // last child gets 10.0 - 6 = 4.0. Score 7.5 with 2 children gives 3
                            // and 7.5 - 3 = 4.5.
                            int preScore = (int) templateQuestion.score / question.childQuestions.size() * (question.childQuestions.size() - 1);//前面的小题总的分数
                            if (j != childQuestionList.size() - 1) {
                                //不是最后一个平均分小题分
                                sub.setScore(((int) templateQuestion.score/ question.childQuestions.size()) + "");
                            } else {
                                //最后一个需要计算前面的总分再扣减
                                sub.setScore((templateQuestion.score - preScore) + "");
                            }
                            childQuestions.add(sub);
                        }
                    }
                    // A question without children carries null rather than an empty list.
                    operationSetBean.setChildQuestions(childQuestions.isEmpty() ? null : childQuestions);
                    operationSetBeans.add(operationSetBean);
                }
            }
            questionSet.setOperationSet(operationSetBeans);
            questionSets.add(questionSet);
        }
        return questionSets;
    }

    /**
     * 按题型名称分组，统计题目数量并保存题型分值
     */
    private ArrayList<TemplateQuestion> groupTemplateQuestions(List<Question> questions) {
        if (questions == null) {
            return null;
        }
        Map<String, TemplateQuestion> templateMap = new LinkedHashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            // Only the first question of each name supplies the type's score; later questions with
            // that name only add to the count.
            if (templateMap.containsKey(question.questionname)) {
                TemplateQuestion templateQuestion = templateMap.get(question.questionname);
                templateQuestion.count++;
            } else {
                TemplateQuestion templateQuestion = new TemplateQuestion(question.typeId, question.questionname, 1);
                // 保存题型分值
                templateQuestion.score = Double.parseDouble(question.answerScoreString);
                templateMap.put(question.questionname, templateQuestion);
            }

        }
        return new ArrayList<>(templateMap.values());
    }

    /**
     * 计算总题目数
     *
     * @param templateQuestions
     * @return
     */
    private int countQuestions(List<TemplateQuestion> templateQuestions) {
        if (CollectionUtil.isEmpty(templateQuestions)) {
            return 0;
        }

        int ret = 0;
        for (TemplateQuestion question : templateQuestions) {
            ret += question.count;
        }
        return ret;

    }

    /**
     * 将题型分值写入对应的试题及其小题
     *
     * @param templateQuestions
     * @param questions
     */
    private void applyScores(List<TemplateQuestion> templateQuestions, List<Question> questions) {
        // For each type, every question whose typeId matches gets the type score as its score
        // string, and composite questions also get child scores.
        for (int i = 0, x = templateQuestions.size(); i < x; i++) {
            TemplateQuestion question = templateQuestions.get(i);
            for (int j = 0, y = questions.size(); j < y; j++) {
                Question q = questions.get(j);
                // Matching uses the type_id field, while buildQuestionSets matches on
                // questionType.
                if (question.type_id.equals(q.typeId)) {
                    q.answerScoreString = NumUtils.subZeroAndDot(question.score + "");
                }
                if (question.type_id.equals(q.typeId) && PaperUtil.isZongheti(q)) {
                    List<Question> childQuestionList = q.childQuestions;
                    for (int k = 0, z = childQuestionList.size(); k < z; k++) {
                        // Child scores use int division; the last child takes the remainder. For
                        // score 10 and 3 children, the children show 3, 3 and 4.
                        int preScore = (int) question.score / z * (z - 1);
                        q.childQuestions.get(k).answerScoreString = k != z - 1 ? (int) question.score / z + "" : NumUtils.subZeroAndDot((question.score - preScore) + "");
                    }
                }
            }
        }
    }

    @Override
    public void initNetData(int loadTimes) {
        PaperBasketPreviewRequestBean requestBean = new PaperBasketPreviewRequestBean();
        // The request carries only the sort key; the answer arrives in onBasketPreview.
        requestBean.setSoreRateSort(scoreRateSort);
        present.getPaperBasketPreview(requestBean);
    }

    @Override
    public void initParams() {
        super.initParams();
        // The answer card does not pop up by itself, and the paper name shown is fixed.
        isPopAnswerCard = false;
        mPaperName = "试卷预览";
        templateQuestions = (List<TemplateQuestion>) getIntent().getSerializableExtra("templateQuestions");
    }

    @Override
    public void initView() {
        super.initView();
        replaceLayout = findViewById(R.id.ll_replace);
        confirmView =findViewById(R.id.tv_confirm);
        replaceLayout.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        scoreRateSort = getIntent().getStringExtra("scoreRateSort");

        // initNetData calls this presenter, so it only works after initView has created it,
        // started it and attached the view.
        present = new GeneratePaperPresent(mContext);
        present.onCreate();
        // Only onBasketPreview acts; every other callback, onError and onNoData included, is
        // empty.
        present.attachView(new GeneratePaperView() {
            @Override
            public void onSuccess(GeneratePaperResponse generatePaperResponse) {

            }

            @Override
            public void onExamRangeQuestions(ExamRangePaperQuestionResponse response) {

            }

            @Override
            public void onFilterKnowledges(FilterQuestionKnowledgesResponse response) {

            }

            @Override
            public void onQuestionCounts(QuestionTypeCountResponse response) {
            }

            @Override
            public void onQuestionTypes(QuestionTypeResponse response) {
            }

            @Override
            public void onTemplateGenerated(GenerateTemplateResponse response) {
            }

            @Override
            public void onBasketPreview(PaperBasketPreviewResponse response) {
                // Failed responses and empty data are ignored, so the pager keeps what it showed
                // before.
                if (response.state) {
                    if (response.data == null || response.data.size() == 0) {
                        return;
                    }
                    // mQuestionList is replaced by the response data before sending, and the pager
                    // starts at page 0.
                    sendResultFrom(SmartPreviewActivity.this, mQuestionList = response.data, 0);
                }
            }

            @Override
            public void onNoData(String message) {
            }

            @Override
            public void onError(boolean isFirst, String error) {

            }
        });
    }


    //总分
    public double totalScore(List<TemplateQuestion> templateQuestions) {
        // Adds count times score for each type; for example, 2 questions at 5 and 3 at 10 give
        // 40.0. Null or empty input gives 0.
        double ret = 0;
        if (templateQuestions != null && templateQuestions.size() > 0) {
            for (int i = 0; i < templateQuestions.size(); i++) {
                ret += templateQuestions.get(i).count * templateQuestions.get(i).score;
            }
        }
        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A replacement is accepted only with result code 887, answering the request started with
        // 886 in onClick, and only when data is present.
        if (resultCode == 887) {
            if (data != null) {
                Question question = mQuestionList.get(mViewPager.getCurrentItem());
                Question question2 = (Question) data.getSerializableExtra("question");
                if (question2 != null) {
                    // The new question takes over the replaced question's score string.
                    question2.answerScoreString = question.answerScoreString;
                    // The old question is removed and the new one is inserted at the current page
                    // index. The whole list is then resent with the pager on that page.
                    mQuestionList.remove(question);
                    mQuestionList.add(mViewPager.getCurrentItem(), question2);
                    sendQuestionResult(mQuestionList, mViewPager.getCurrentItem());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons need a current question, so clicks are ignored while the list is null or
        // empty.
        if (mQuestionList == null || mQuestionList.isEmpty()) {
            return;
        }
        int index = mViewPager.getCurrentItem();
        Question question = mQuestionList.get(index);
        switch (v.getId()) {
            case R.id.ll_replace:
                //替换此题
                Intent intent = new Intent(this, ChapterKnowledgeSelectActivity.class);
                intent.putExtra("isReplace", true);
                intent.putExtra("question", question);
                startActivityForResult(intent, 886);
                break;
            case R.id.tv_confirm:
                // Each type's score comes from the first question of that name in mQuestionList.
                ArrayList<TemplateQuestion> gtm = groupTemplateQuestions(mQuestionList);
                // gtm is null only for a null list, which the guard above already excludes.
                if (gtm != null) {
                    questionSets = buildQuestionSets(gtm);
                }
                Intent intent1 = new Intent(this, SmartBuildPaperDispatchActivity.class);
                intent1.putExtra("questionSets", (Serializable) questionSets);
                // The total keeps its fractional part. A total of 99.5 shows as 99.5.
                intent1.putExtra("total", String.format("总计：%s分，%s题", NumUtils.subZeroAndDot(totalScore(gtm) + ""), countQuestions(gtm)));
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void openAnswerCardDialog() {
        // Marks the state as coming from paper assembly before opening the answer card over the
        // current questions.
        mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true);
        mPaperStateBean.isFromZuJuan = true;
        mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, false);
    }
}
