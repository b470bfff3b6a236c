/*
 * Holds a list of question answers handed over through fragment arguments, with a RecyclerView
 * layout shared with the exercise book screens. newInstance stores the list in a Bundle under
 * "QuestionAnswerList", and initParams reads it back into questionAnswers before initView runs.
 * initView takes the recycler from the binding. itemClickListener reads the Question and index
 * tags of a tapped question row.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingFragment;
import com.teltevia.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.zaltano.acc369common.databinding.ActivityBaseExcerciseBookBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import java.util.ArrayList;

public class QuestionAnswerListFragment extends YsMvpBindingFragment<ValtaTroPresenter, ActivityBaseExcerciseBookBinding> {

    private RecyclerView recyclerView;
    /**
     * Filled only by initParams from the arguments; it is null when the fragment was created
     * without newInstance.
     */
    public ArrayList<TmtrixTestBookQuestionAnswerBean> questionAnswers;

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    /**
     * The key used here must match the one read in initParams; an ArrayList can be stored because
     * it is Serializable.
     */
    public static QuestionAnswerListFragment newInstance(ArrayList<TmtrixTestBookQuestionAnswerBean> answerList) {

        QuestionAnswerListFragment fragment = new QuestionAnswerListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("QuestionAnswerList", answerList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParams(Bundle arguments) {
        super.initParams(arguments);
        // Unchecked cast of the stored extra back to the list type that newInstance put in.
        questionAnswers = (ArrayList<TmtrixTestBookQuestionAnswerBean>) arguments.getSerializable("QuestionAnswerList");

    }

    @Override
    public void initView(View view) {
        recyclerView=getContentViewBinding().recycler;

        if (!CollectionUtil.isEmpty(questionAnswers)) {

        }else {

        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_base_excercise_book;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * The tapped row must carry a Question under tag_question and an int under tag_index, or the
     * casts throw.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Question mQuestion = (Question) view.getTag(R.id.tag_question);
            switch (view.getId()) {

                case R.id.ll_question_title:
                case R.id.ll_child_question_title:
                case R.id.ll_choice:
                    ArrayList<Question> selectedquestions = new ArrayList<Question>();
                    selectedquestions.add(mQuestion);
                    int index = (int) view.getTag(R.id.tag_index);
                    break;
                default:
                    break;
            }
        }
    };
}
