/*
 * Lists the questions of a review job from the host activity instead of a network request.
 * loadData wraps the host's question list in a BaseListResponse and passes it to onSuccess, so the
 * pull-to-refresh base class fills the list. Each row shows the question number, name, score and
 * answer counts, and tags its title and info views with the question bean. A single click listener
 * dispatches on the clicked view's id: it either opens CorrectExamPaperActivity for grading, or
 * converts the bean with buildQuestion and opens the preview screen.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.databinding.ReviewPaperListItemBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.NumUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean.QuestionsBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReviewPaperListFragment extends PullToRefreshFragment<BasePresent, BaseListResponse<QuestionsBean>, QuestionsBean, BaseRefreshActivityBinding> {

    /**
     * Starts as an empty list and is replaced by the host's list in loadData. The grading launch
     * wraps whichever list is current.
     */
    private List<QuestionsBean> questions = new ArrayList<>();
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                /**
                 * 跳转批阅学生答案
                 */
                case R.id.ll_layout:
                    // The bean is read back from the clicked view's tag.
                    QuestionsBean bean = (QuestionsBean)v.getTag();
                    Intent intent = new Intent(mActivity, CorrectExamPaperActivity.class);
                    // The job id is read from the host, so this fails unless the activity is a
                    // ReviewPaperActivity2.
                    intent.putExtra("jobId",((ReviewPaperActivity2)getActivity()).jobId);
                    intent.putExtra("questionBean",bean);
                    // All questions are sent along with the tapped one, wrapped in a new
                    // ReviewPaperListBean.
                    ReviewPaperListBean listBean = new ReviewPaperListBean();
                    listBean.setQuestions(questions);
                    intent.putExtra("listBean",listBean);
                    startActivity(intent);
                    break;
                case R.id.question_content:
                    QuestionsBean question = (QuestionsBean)v.getTag();
                    // The preview screen takes a list of Question, so the one converted question
                    // is wrapped in a one-element list.
                    Question paperQuestion = buildQuestion(question);
                    ArrayList<Question> questionList = new ArrayList<>();
                    questionList.add(paperQuestion);
                    PaperPreviewActivity.launchForResult(mActivity, questionList, false,true);
                default:break;
            }
        }
    };
    /**
     * 将QuestionsBean 转化为Question 预览使用
     * @param questionsBean
     * @return
     */
    private Question buildQuestion(QuestionsBean questionsBean){
        // A null bean yields null. Otherwise the question info must be non-null, because its
        // getters are called without a check.
        if (questionsBean != null){
            QuestionsBean.QuestionInfoBean bean = questionsBean.getQuestionInfo();
            Question question = null;
            question = new Question();
            // The top-level position is the question number, while child questions are numbered
            // from 1 by index, so three children get positions 1, 2 and 3.
            question.position = questionsBean.getQuestionNo();
            question.content = bean.getContent();
            question.analysis = bean.getAnalysis();
            question.optionSet = bean.getOption_set();
            question.subobjective = bean.getSubobjective();
            // childQuestions stays unset when the info has no child list, and an empty child list
            // gives an empty one.
            if (bean.getChildQuestions() != null){
                question.childQuestions = new ArrayList<>();
                for (int i=0;i<bean.getChildQuestions().size();i++){
                    QuestionsBean.QuestionInfoBean.ChildQuestionsBean questionsBean1 = questionsBean.getQuestionInfo().getChildQuestions().get(i);
                    Question childQuestion = new Question();
                    childQuestion.position = i+1;
                    childQuestion.content = questionsBean1.getContent();
                    childQuestion.analysis = questionsBean1.getAnalysis();
                    childQuestion.optionSet = questionsBean1.getOption_set();
                    childQuestion.subobjective = questionsBean1.getSubobjective();
                    question.childQuestions.add(childQuestion);
                }
            }
            return question;
        }

        return null;
    }
    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void loadData() {
        // The list is replaced only when hosted by ReviewPaperActivity2; otherwise the empty
        // initial list is kept.
        if (mActivity != null && (mActivity instanceof ReviewPaperActivity2)){

            questions = ((ReviewPaperActivity2)mActivity).questions;
        }
        // The response total equals the list size, so 8 questions give a total of 8. The response
        // is delivered synchronously to onSuccess.
        if (questions != null){
            BaseListResponse<QuestionsBean> response = new BaseListResponse<>();
            response.total = questions == null?0:questions.size();
            response.list = questions;
            onSuccess(response);
        }

    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {

    }


    @Override
    public BaseRecyclerAdapter setAdapter(List<QuestionsBean> list) {
        // Rows are bound to the base class's mDatas list, and clickListener is handed to the
        // adapter for its views.
        return new ReviewPaperAdapter(mActivity,mDatas,R.layout.adapter_review_paper_list_item,clickListener);
    }

    @Override
    public void onSuccess(BaseListResponse<QuestionsBean> questionsBeamBaseListResponse) {
        super.onSuccess(questionsBeamBaseListResponse);

    }

    @Override
    public BasePresent providePresent() {
        // No presenter is created, because loadData supplies the data itself.
        return null;
    }
    public class ReviewPaperAdapter extends BaseRecyclerAdapter<QuestionsBean> {
        public ReviewPaperListItemBinding binding;
        public ReviewPaperAdapter(Context mContext, List<QuestionsBean> mDatas, int mLayoutResId, View.OnClickListener clickListener) {
            super(mContext, mDatas, mLayoutResId,clickListener);
        }

        @Override
        public void setItemData(BaseViewHolder viewHolder, int position, QuestionsBean questionBean) {
            binding = (ReviewPaperListItemBinding) viewHolder.getBinding();
            TextView stateText = binding.labelFour;
            // A question counts as finished when no answer is left uncorrected. It then shows the
            // finished label, and otherwise the unfinished label, each in its own fixed color.
            stateText.setText(questionBean.getUncorrectCount() == 0?"已完成":"未完成");
            stateText.setTextColor(questionBean.getUncorrectCount() == 0?0xff46C265:0xfff76363);
            // Total answers are uncorrected plus corrected, so 2 + 5 shows 7.
            binding.labelOne.setText(""+(questionBean.getUncorrectCount()+questionBean.getCorrectedCount()));
            binding.labelFive.setText(""+questionBean.getCorrectedCount());
            binding.labelSix.setText(""+questionBean.getUncorrectCount());
            binding.labelTwo.setText(String.format("第%s题",questionBean.getQuestionNo()));
            binding.labelThree.setText(String.format("(%s,共%s分)",questionBean.getQuestionInfo().getName(), NumUtils.subZeroAndDot(questionBean.getQuestionInfo().getQuestionScore())));
            // Both views carry the bean as their tag and share mOnClickListener, so the click
            // handler can read the tapped question back from the view.
            binding.titleText.setTag(questionBean);
            binding.titleText.setOnClickListener(mOnClickListener);
            binding.infoLayout.setTag(questionBean);
            binding.infoLayout.setOnClickListener(mOnClickListener);
        }

    }

}
