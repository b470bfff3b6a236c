/*
 * Holds the answers to a fill-in question as a list of strings and hands that list to
 * RAdapterFillQuestion, which shows it in mRecyclerView. The constructor builds the list once. For
 * types "13333" and "11114" it makes one entry per optionSetNew item, filled from a JSON array in
 * answerSet where one exists; for other types the list holds answerSet as its only entry.
 * setViewInfo hides the list when the paper state is 2 and binds the adapter otherwise, and it
 * always hides the choice and subjective areas.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.adapter.RAdapterFillQuestion;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * function : 试题 : 填空题
 */
public class FillQuestion extends AbstractPaperQuestion {

    private static final String TAG = "PaperFillQuestion";


    /**
     * Set by both constructors; the no-argument constructor leaves it empty.
     */
    private List<String> mAnswerSetList;

    public FillQuestion() {
        this.mAnswerSetList = new ArrayList<>();
    }

    public FillQuestion(Activity mActivity, Question mQuestion, PaperStateBean mPaperStateBean, View.OnClickListener mClickChoiceQuestionListener) {
        super(mActivity, mQuestion, mPaperStateBean);

        this.mAnswerSetList = new ArrayList<>();
        if ("13333".equals(mQuestion.getQuestionType()) || "11114".equals(mQuestion.getQuestionType())) {
            int optionCount = CollectionUtil.isEmpty(mQuestion.optionSetNew) ? 0 : mQuestion.optionSetNew.size();
            // At least one slot is made, so a question without optionSetNew still gets one blank
            // entry.
            if (optionCount <= 0) {
                //如果答案数量为空, 设置一个空答案
                optionCount = 1;
            }
            List<String> answerList = null;
            // Only an answerSet that starts with [ is parsed as JSON. Malformed JSON is printed
            // and leaves answerList null, so every slot stays empty. For example, answerSet ["x"]
            // with three options gives x, empty, empty; parsed entries beyond optionCount are
            // dropped.
            if (!TextUtils.isEmpty(mQuestion.answerSet) && mQuestion.answerSet.indexOf("[") == 0) {
                Gson gson = new Gson();
                try {
                    answerList = gson.fromJson(mQuestion.answerSet, List.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int listCount = CollectionUtil.isEmpty(answerList) ? 0 : answerList.size();
            for (int i = 0; i < optionCount; i++) {
                if (i < listCount) {
                    mAnswerSetList.add(answerList.get(i));
                } else {
                    mAnswerSetList.add("");
                }
            }
        } else {
            // Other types keep answerSet as their single entry, and that entry may be null.
            mAnswerSetList.add(mQuestion.answerSet);
        }
    }

    //watcher for fill question edittext
    public TextWatcher fillTextWatcher = new TextWatcher() {
        // All three callbacks are empty, so edits made through this watcher never reach
        // mAnswerSetList or answerSet.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
    }

    @Override
    public void setViewInfo() {
        super.setViewInfo();

        // Paper state 2 hides the list and skips creating the adapter. Any other state gets a new
        // vertical layout manager and adapter on every call.
        if (mPaperStateBean.getPaperState() == 2) {
            mRecyclerView.setVisibility(View.GONE);

        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);

            RAdapterFillQuestion adapteMultipleBlankFillQuestion = new RAdapterFillQuestion(mActivity, mAnswerSetList, mQuestion, fillTextWatcher, mPaperStateBean.getPaperState());
            mRecyclerView.setAdapter(adapteMultipleBlankFillQuestion);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        mLlChoice.setVisibility(View.GONE);
        mLlSubjective.setVisibility(View.GONE);
    }

    @Override
    public void callAnnotationsSubmit(Handler annotationHandler, int fromType) {

    }
}
