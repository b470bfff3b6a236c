/*
 * Binds one exam question per list row, showing its type, difficulty and add, delete or replace
 * buttons. The shared click listener works out which question and row were tapped from tags on
 * those buttons. Which button appears depends on whether the question's id is already in the
 * chosen map and on whether the list is replacing or choosing questions. The question body itself
 * is drawn by the PaperQuestion that a subclass returns from createPaperQuestion.
 */
package com.zaltano.acc369common.ui.paper;

import android.app.Activity;
import android.view.View;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.QuestionTypeCacheManager;
import com.zaltano.acc369common.databinding.ViewSimpleQuestionBinding;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;

import java.util.List;
import java.util.Map;

public abstract class RAdapterQuestionItem extends BaseRecyclerAdapter<Question> {

    public Activity mActivity;
    public PaperStateBean mPaperStateBean;

    public ExamResultInfo mExamResultInfo;

    /** 已选定的题目id集合 */
    public Map<String,Question> mChosedQuestionMap;

    /** true: 是换题   false:是选题 */
    public boolean mIsReplace;

    /**
     * One listener serves all three buttons in every row; it tells them apart by view and reads
     * the tags set during binding.
     */
    public View.OnClickListener mClickListener;

    public RAdapterQuestionItem(Activity activity, List<Question> datas, PaperStateBean paperStateBean, ExamResultInfo examResultInfo,
                                Map<String,Question> choseQuestionMap, boolean isReplace,View.OnClickListener clickListener) {
        super(activity, datas, R.layout.view_simple_question, BR.question);
        mActivity = activity;
        mPaperStateBean = paperStateBean;
        mExamResultInfo = examResultInfo;
        mChosedQuestionMap = choseQuestionMap;
        mClickListener = clickListener;
        mIsReplace = isReplace;
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewSimpleQuestionBinding binding = (ViewSimpleQuestionBinding) holder.getBinding();
        Question question = mDataList.get(position);
        // The question and its adapter position are stored on each button under tag_question and
        // tag_index, because the shared listener has no other link to the row.
        binding.tvAdd.setTag(R.id.tag_question, question);
        binding.tvDelete.setTag(R.id.tag_question, question);
        binding.tvReplace.setTag(R.id.tag_question, question);
        binding.tvAdd.setTag(R.id.tag_index, position);
        binding.tvDelete.setTag(R.id.tag_index, position);
        binding.tvReplace.setTag(R.id.tag_index, position);

        binding.tvAdd.setOnClickListener(mClickListener);
        binding.tvDelete.setOnClickListener(mClickListener);
        binding.tvReplace.setOnClickListener(mClickListener);


        // A chosen question always shows only delete; an unchosen one shows replace in replace
        // mode and add in choose mode, so exactly one button is visible.
        if(mIsReplace){
            if(mChosedQuestionMap.containsKey(question.questionId)){
                binding.tvAdd.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.tvReplace.setVisibility(View.GONE);
            }else{
                binding.tvAdd.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvReplace.setVisibility(View.VISIBLE);
            }
        }else{
            if(mChosedQuestionMap.containsKey(question.questionId)){
                binding.tvAdd.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.tvReplace.setVisibility(View.GONE);
            }else{
                binding.tvAdd.setVisibility(View.VISIBLE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvReplace.setVisibility(View.GONE);
            }
        }


        // The label numbers rows from 1, so position 0 reads "1. " followed by the cached name for
        // the question's type.
        binding.tvQuestionType.setText((position + 1) + ". " + QuestionTypeCacheManager.getInstance().getQuestionTypeName(question.getQuestionType()));

        // Only the codes "5", "3" and "1" change the label and its coloured background; other
        // codes leave both untouched.
        switch (question.difficultyType){
            case "5":
                binding.tvQuestionDifficulty.setText("难");
                binding.tvQuestionDifficulty.setBackgroundResource(R.drawable.shape_rectangle_round_corner_orange);
                break;
            case "3":
                binding.tvQuestionDifficulty.setText("中");
                binding.tvQuestionDifficulty.setBackgroundResource(R.drawable.shape_rectangle_round_corner_blue);
                break;
            case "1":
                binding.tvQuestionDifficulty.setText("易");
                binding.tvQuestionDifficulty.setBackgroundResource(R.drawable.shape_rectangle_round_corner_light_green);
                break;
        }
        int i = AppUtil.dip2px(mActivity, 5);
        int j = AppUtil.dip2px(mActivity, 3);
        // The padding is set after the background, because setting a drawable background can
        // replace a view's padding with the drawable's own.
        binding.tvQuestionDifficulty.setPadding(i, j, i, j);





        // The catalogue text for this question is taken from the exam results and passed on to the
        // subclass's PaperQuestion.
        String cataContent = PaperUtil.getCataContent(mExamResultInfo, question);

        PaperQuestion paperQuestion = createPaperQuestion(mActivity,question, mPaperStateBean,cataContent);
        paperQuestion.createQuestion(holder.itemView);
    }

    /**
     * Subclasses choose how each question is rendered; the returned object draws into the row's
     * item view.
     */
    public abstract PaperQuestion createPaperQuestion(Activity activity,Question question, PaperStateBean paperStateBean,String cataContent);

}
