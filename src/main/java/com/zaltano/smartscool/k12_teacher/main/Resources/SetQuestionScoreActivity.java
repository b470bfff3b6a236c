/*
 * Sets a score for each question type of a paper and then asks for the paper to be created with
 * those scores. Questions from the "data" extra are grouped by name into TemplateQuestion rows in
 * first-seen order, and if no row has a score yet, 100 points are spread over them before the view
 * is built. The list is filled from those local rows rather than from a request, and the adapter
 * shows the total in tvTotal. Saving turns each row into a QuestionSet with one operation bean per
 * matching question, splitting a composite question's score over its sub-questions, and sends it
 * through createPaper; finishWithResourceId, given the new resource id, returns the paper under
 * "data" with result code 999.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionSet;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ScoreInputAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.PaperBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.VerticalPaperPresent;

import app.databinding.ActivitySetQuestionScoreLayoutNewBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SetQuestionScoreActivity extends PullToRefreshActivity<VerticalPaperPresent, BaseListResponse<TemplateQuestion>, TemplateQuestion, ActivitySetQuestionScoreLayoutNewBinding> implements View.OnClickListener {

    private PaperBean paper;
    private List<Question> questions;
    private List<TemplateQuestion> templateQuestions;
    private Button confirmButton;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_question_score_layout_new;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // The extra is cast without a check; when it is missing, questions stays null and so does
        // templateQuestions.
        questions = (List<Question>) getIntent().getSerializableExtra("data");
        paper = (PaperBean) getIntent().getSerializableExtra("paper");
        // 构建模板
        buildTemplateQuestions(questions);
        // 分值预设
        assignDefaultScores(templateQuestions);
    }

    @Override
    public void initView() {
        super.initView();
        confirmButton = getContentViewBinding().btnSave;
        confirmButton.setOnClickListener(this);
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "设置题型分值");
        ((ScoreInputAdapter) mAdapter).setQuestionCount(countQuestions(templateQuestions));
    }

    @Override
    public VerticalPaperPresent providePresent() {
        return new VerticalPaperPresent(this);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public void loadData() {
        BaseListResponse<TemplateQuestion> response = new BaseListResponse<>();
        // No network call: the local rows are wrapped as a response and passed to onSuccess, so
        // each refresh shows the same row objects.
        response.list = templateQuestions;
        onSuccess(response);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TemplateQuestion> mDatas) {
        BaseRecyclerAdapter adapter = new ScoreInputAdapter(this, this.mDatas,
                R.layout.adapter_set_question_item, ((ActivitySetQuestionScoreLayoutNewBinding) getContentViewBinding()).tvTotal);
        return adapter;
    }

    @Override
    public void setItemDecoration() {
    }

    @Override
    public void onClick(View v) {
        // With no rows built from the extra, saving does nothing.
        if (templateQuestions == null) {
            return;
        }
        List<QuestionSet> questionSetList = buildQuestionSets();
        // 生成卷子
        ClassResourceService.CreatePaperRequestBean requestBean = new ClassResourceService.CreatePaperRequestBean();
        requestBean.mainTitle = paper.name;
        requestBean.questionSet = questionSetList;
        requestBean.resType = paper.res_type;
        // The paper's current resource id is sent as the source the new paper is created from.
        requestBean.sourceId = paper.resource_id;
        mPresent.createPaper(this, requestBean);
    }

    public void finishWithResourceId(String resourceId) {
        paper.resource_id = resourceId;
        // The total is read from the adapter as a string and parsed; a non-numeric string makes
        // parseDouble throw NumberFormatException.
        paper.total_score = Double.parseDouble(((ScoreInputAdapter) mAdapter).computeTotalScore());
        Intent data = new Intent();
        data.putExtra("data", paper);
        setResult(999, data);
        finish();
    }

    /**
     * 构造创建试卷请求需要的题型数据
     */
    private List<QuestionSet> buildQuestionSets() {
        List<QuestionSet> questionSetList = new ArrayList<>();
        for (int i = 0; i < templateQuestions.size(); i++) {
            TemplateQuestion tq = templateQuestions.get(i);
            QuestionSet set = new QuestionSet();
            set.setType(tq.questionType);
            set.setTitle(tq.questionTypeName.trim());
            // describe holds the row's 1-based position, e.g. 2 for the second question type.
            set.setDescribe(i + 1);
            // 获取该类型下的所有question
            List<QuestionSet.OperationSetBean> opts = new ArrayList<>();
            // Rows were grouped by questionname, but questions are matched to a row here by
            // typeId, and each match gets the row's per-question score.
            for (int j = 0; j < questions.size(); j++) {
                Question q = questions.get(j);
                QuestionSet.OperationSetBean bean = new QuestionSet.OperationSetBean();
                if (tq.questionType.equals(q.typeId)) {
                    bean.setQuestionId(q.questionId);
                    bean.setQuestionNo(q.position);
                    bean.setQuestionType(q.typeId);
                    bean.setScore(tq.score + "");
                    List<QuestionSet.OperationSetBean> childQuestionList = new ArrayList<>();
                    // add the score for all sub-question of 综合题
                    if (PaperUtil.isZongheti(q)) {
                        for (int k = 0; k < q.childQuestions.size(); k++) {
                            Question subQ = q.childQuestions.get(k);
                            QuestionSet.OperationSetBean subBean = new QuestionSet.OperationSetBean();
                            subBean.setQuestionId(subQ.questionId);
                            subBean.setQuestionNo(subQ.position);
                            subBean.setQuestionType(subQ.typeId);
                            // Every sub-question but the last gets the score divided by the number
                            // of sub-questions, rounded half up to one decimal; the last gets what
                            // remains, so the parts add up to tq.score, e.g. 6 over 3
                            // sub-questions gives 2.0, 2.0 and 6 - 4.0 = 2.0.
                            if (k != q.childQuestions.size() - 1) {
                                double score1 = tq.score / q.childQuestions.size();
                                BigDecimal bigDecimal1 = new BigDecimal(score1);
                                score1 = bigDecimal1.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                                subBean.setScore(score1 + "");
                                childQuestionList.add(subBean);
                            } else {
                                double score2 = tq.score;
                                for (int index = 0; index < childQuestionList.size(); index++) {
                                    score2 -= Double.parseDouble(childQuestionList.get(index).getScore());
                                }
                                BigDecimal bigDecimal2 = new BigDecimal(score2);
                                subBean.setScore(bigDecimal2.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                                childQuestionList.add(subBean);
                            }
                        }
                    }
                    // Questions that are not composite send null rather than an empty sub-question
                    // list.
                    if (childQuestionList.isEmpty()) {
                        childQuestionList = null;
                    }
                    bean.setChildQuestions(childQuestionList);
                    opts.add(bean);
                }
            }
            set.setOperationSet(opts);
            questionSetList.add(set);
        }
        return questionSetList;
    }

    /**
     * 创建该试卷的题型信息
     *
     * @param questions
     */
    private void buildTemplateQuestions(List<Question> questions) {
        // Checks the field, which initParams fills from the same extra it passes as the argument;
        // the LinkedHashMap keeps rows in the order their names first appear.
        if (this.questions != null) {
            Map<String, TemplateQuestion> templateQuestionMap = new LinkedHashMap<>();
            for (int i = 0; i < questions.size(); i++) {
                Question q = questions.get(i);
                if (templateQuestionMap.containsKey(q.questionname)) {
                    TemplateQuestion tq = templateQuestionMap.get(q.questionname);
                    tq.count += 1;
                } else {
                    // Each row takes the typeId of the first question with that name and counts
                    // every later question with the same name.
                    TemplateQuestion tq = new TemplateQuestion(q.typeId, q.questionname, 1);
                    templateQuestionMap.put(q.questionname, tq);
                }
            }
            this.templateQuestions = new ArrayList<>(templateQuestionMap.values());
        }
    }

    /**
     * Sums the row counts, e.g. rows of 2 and 1 questions give 3; null or empty gives 0.
     */
    private int countQuestions(List<TemplateQuestion> tqList) {
        if (CollectionUtil.isEmpty(tqList)) {
            return 0;
        }
        int total = 0;
        for (TemplateQuestion tq : tqList) {
            total += tq.count;
        }
        return total;
    }

    /**
     * 题型分值自动预设
     *
     * @param tqList
     */
    private void assignDefaultScores(List<TemplateQuestion> tqList) {
        if (CollectionUtil.isEmpty(tqList)) {
            return;
        }
        // case - 1 !!分值是否已设置过了
        boolean isScoreSet = false;
        int totalQuestions = 0;
        for (TemplateQuestion tq : tqList) {
            if (tq.score > 0) {
                isScoreSet = true;
                break; // 分值已设置
            }
            totalQuestions += tq.count;
        }
        if (isScoreSet) {
            return;
        }
        // Guards the division below against rows whose counts add up to zero.
        if (totalQuestions <= 0) {
            return;
        }
        // case - 2 !! 分值平均到每个题目上
        int eachScore = (int) Math.floor(100.00 / totalQuestions);
        int occupiedScore = 0;
        for (int i = 0; i < tqList.size(); i++) {
            TemplateQuestion tq = tqList.get(i);
            // All rows but the last get eachScore; the last takes what is left of 100 divided by
            // its own count, e.g. 100 - 2 * 33 = 34 for its one question, making 100 in all; with
            // a single row that row gets 100 divided by its count.
            if (i != tqList.size() - 1) {
                tq.score = eachScore;
                occupiedScore +=  tq.count * eachScore;
            } else {
                tq.score = (100 - occupiedScore) / tq.count; // 最后一个需要重新计算
            }
        }
    }
}
