/*
 * Lets a teacher set one score per question type for a smart-built paper. Questions from the
 * intent extra "data" are grouped into one TemplateQuestion per question name, with a count for
 * each. When no group has a score yet, 100 points are spread across the groups. ScoreInputAdapter
 * then shows the groups in the pull-to-refresh list. On confirm, the groups and the original
 * questions become QuestionSet objects, which are passed with a total summary to
 * SmartBuildPaperDispatchActivity. initView and loadData both read the groups that initParams
 * builds.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.databinding.SetQuestionScoreBinding;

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
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;
import com.zaltano.smartscool.k12_teacher.presenter.VerticalPaperPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.SmartBuildPaperDispatchActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 配置智能组卷题型分值的界面
 */

public class SetQuestionTypeScoreActivity extends PullToRefreshActivity<VerticalPaperPresent, BaseListResponse<TemplateQuestion>, TemplateQuestion, SetQuestionScoreBinding> implements View.OnClickListener {

    private Button confirmButton;

    // 本模板包含的题型
    private List<TemplateQuestion> templateQuestions;

    // 实际组卷的题目
    private List<Question> questions;

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_question_score_layout;
    }

    @Override
    public VerticalPaperPresent providePresent() {
        return new VerticalPaperPresent(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().itemList;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Grouping runs before scoring because distributeScores works on the grouped counts, not
        // on the raw list.
        questions = (List<Question>) getIntent().getSerializableExtra("data");
        groupTemplateQuestions(questions);

        // 根据数量平均分
        distributeScores(templateQuestions);
    }

    @Override
    public void initView() {
        super.initView();

        confirmButton = getContentViewBinding().submitButton;
        confirmButton.setOnClickListener(this);

        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "设置题型分值");

        // The adapter receives the summed group counts; for example, groups of 2, 3 and 2 give 7.
        ScoreInputAdapter adapter = (ScoreInputAdapter) mAdapter;
        adapter.setQuestionCount(countQuestions(templateQuestions));
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TemplateQuestion> datas) {
        // The datas argument is not used. The adapter is built over the inherited mDatas and also
        // receives the content's statusText view.
        return new ScoreInputAdapter(this, mDatas, R.layout.adapter_set_question_item, getContentViewBinding().statusText);
    }

    /**
     * 将模板中的题型数据作为列表数据展示
     */
    @Override
    public void loadData() {
        // No request is made: the already grouped list is wrapped in a response and handed
        // directly to onSuccess.
        BaseListResponse<TemplateQuestion> response = new BaseListResponse<>();
        response.list = templateQuestions;
        onSuccess(response);
    }

    /**
     * 按题型名称分组，统计每个题型的题目数量
     */
    private void groupTemplateQuestions(List<Question> questions) {
        // The guard reads the field rather than the parameter. Both are the same list because
        // initParams passes the field in. When it is null, templateQuestions stays null.
        if (this.questions != null) {
            Map<String, TemplateQuestion> templateMap = new LinkedHashMap<>();
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);

                // Groups are keyed on the question name, but each group keeps the typeId of its
                // first question. buildQuestionSets later matches questions by that typeId.
                if (templateMap.containsKey(question.questionname)) {
                    TemplateQuestion templateQuestion = templateMap.get(question.questionname);
                    templateQuestion.count++;
                } else {
                    TemplateQuestion templateQuestion = new TemplateQuestion(question.typeId, question.questionname, 1);
                    templateMap.put(question.questionname, templateQuestion);
                }

            }
            // LinkedHashMap keeps the order in which each name first appeared, so the list and the
            // set numbering follow the paper's order.
            templateQuestions = new ArrayList<>(templateMap.values());
        }
    }

    /**
     * 计算总题目数
     *
     * @param templateQuestions
     * @return
     */
    private int countQuestions(List<TemplateQuestion> templateQuestions) {
        // Null or empty input counts as 0 questions.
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
     * 所有题型都没有分值时，按总分100平均分配
     * 保留整数
     */
    private void distributeScores(List<TemplateQuestion> templateQuestions) {
        if (CollectionUtil.isEmpty(templateQuestions)) {
            return;
        }
        //如果有分值则不计算
        boolean noScore = true;
        int count = 0;
        // The loop stops at the first type with a positive score, and the method then leaves every
        // score untouched, so one preset score turns off the 100-point split. Otherwise count ends
        // as the sum of all group counts.
        for (TemplateQuestion question : templateQuestions) {
            if (question.score > 0) {
                noScore = false;
                break;
            }
            count += question.count;
        }
        if (!noScore) {
            return;
        }
        // 总题量
        //计算每个题型的分
        if (count > 0) {
            int sum = 0;
            //除最后一个其他题型按平均分计算，整数计算
            int avgScore = 100 / count;
            for (int i = 0; i < templateQuestions.size(); i++) {
                TemplateQuestion question = templateQuestions.get(i);
                //如果是最后一个则按100分去扣除
                if (i != templateQuestions.size() - 1) {
                    // Every type except the last gets the rounded-down average for each of its
                    // questions.
                    question.score = avgScore;
                    sum += avgScore * question.count;
                } else {
                    // The last type's share is also an integer division, by its own question
                    // count.
                    int avg = (100 - sum) / question.count;
                    //最后的分数要加上取整后扣出的分
                    question.score = avg;
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Without groups there is nothing to build, so the click is ignored.
        if (templateQuestions == null) {
            return;
        }
        List<QuestionSet> questionSets = buildQuestionSets();
        Intent intent = new Intent(this, SmartBuildPaperDispatchActivity.class);
        intent.putExtra("questionSets", (Serializable) questionSets);
        intent.putExtra("isPager", true);
        // The summary joins the adapter's computed total score with the summed question count,
        // both inserted through %s.
        intent.putExtra("total", String.format("总计：%s分，%s题", ((ScoreInputAdapter) mAdapter).computeTotalScore(), countQuestions(templateQuestions)));
        startActivity(intent);
    }

    /**
     * 依据用户在界面上选择的情况生成题型中的试题列表
     *
     * @return
     */
    private List<QuestionSet> buildQuestionSets() {
        List<QuestionSet> questionSets = new ArrayList<>();
        for (int x = 0; x < templateQuestions.size(); x++) {
            TemplateQuestion templateQuestion = templateQuestions.get(x);
            QuestionSet questionSet = new QuestionSet();
            questionSet.setType(templateQuestion.questionType);
            questionSet.setTitle(templateQuestion.questionTypeName.trim());
            // Sets are numbered from 1 in group order.
            questionSet.setDescribe(x + 1);
            List<QuestionSet.OperationSetBean> operationSetBeans = new ArrayList<>();
            // Every question is tested against every group, so a question lands in each set whose
            // questionType equals its typeId. Order within a set follows the original question
            // list.
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                // A bean is created for every question, but it is only filled and added when the
                // types match.
                QuestionSet.OperationSetBean operationSetBean = new QuestionSet.OperationSetBean();
                if (templateQuestion.questionType.equals(question.typeId)) {
                    operationSetBean.setQuestionId(question.questionId);
                    operationSetBean.setQuestionNo(question.position);
                    operationSetBean.setQuestionType(question.typeId);
                    operationSetBean.setScore(templateQuestion.score + "");
                    List<QuestionSet.OperationSetBean> childQuestions = new ArrayList<>();
                    //判断是综合体则计算每个小题的分数
                    if (PaperUtil.isZongheti(question)) {
                        List<Question> childQuestionList = question.childQuestions;
                        for (int j = 0; j < childQuestionList.size(); j++) {
                            Question q = childQuestionList.get(j);
                            QuestionSet.OperationSetBean sub = new QuestionSet.OperationSetBean();
                            sub.setQuestionId(q.questionId);
                            sub.setQuestionNo(q.position);
                            sub.setQuestionType(q.typeId);
                            if (j != childQuestionList.size() - 1) {
                                //不是最后一个平均分小题分，保留一位小数
                                sub.setScore(new BigDecimal(templateQuestion.score / question.childQuestions.size())
                                        .setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                                childQuestions.add(sub);
                            } else {
                                //最后一个需要计算前面的总分再扣减
                                double score = templateQuestion.score;
                                for (int p = 0; p < childQuestions.size(); p++) {
                                    score -= Double.parseDouble(childQuestions.get(p).getScore());
                                }
                                sub.setScore(new BigDecimal(score).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                                childQuestions.add(sub);
                            }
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

}
