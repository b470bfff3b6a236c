/*
 * Answer widget for a question whose answer is a list of records, each a map with a type, a
 * subject and a value. The constructor converts the question's answerSet into mAnswerSetList.
 * setViewInfo shows that list in a RecyclerView through RecyclerAdapterEntryQuestion.
 * mItemClickListener, handed to the adapter, adds or removes rows in the same list and refreshes
 * it. Here PaperUtil.accRecordToAnswerSet turns the list back into an answer string only for
 * logging.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.AbstractPaperQuestion;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntryQuestion extends AbstractPaperQuestion {
    /**
     * The same list is handed to the adapter, so rows edited by the click listener appear after
     * notifyDataSetChanged.
     */
    private List<Map<String, String>> mAnswerSetList;

    private static final String TAG = "PaperEntryQuestion";

    public EntryQuestion() {
        // Required empty public constructor
    }

    @Override
    public void setViewInfo() {
        super.setViewInfo();
        int index = mQuestion.questionNo;
        // With both analysis and explanation shown, the record list is hidden and no adapter is
        // set.
        if (mIsShowAnalysis && mIsShowExplain) {
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        // Vertical list with a wrap-content layout manager; the question number goes to the
        // adapter as its index.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        RecyclerAdapterEntryQuestion recyclerAdapter = new RecyclerAdapterEntryQuestion(mActivity, mQuestion, mAnswerSetList,
                index, mIsShowAnalysis, mItemClickListener, null);
        mRecyclerView.setAdapter(recyclerAdapter);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL));
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public EntryQuestion(Activity context, Question question, PaperStateBean stateBean,
                         View.OnClickListener clickListener, View.OnTouchListener touchListener) {
        super(context, question, stateBean);
        // Converted rows are copied into a new ArrayList, so the add and remove calls in the click
        // listener work on a list that supports them.
        List<Map<String, String>> mAnswerSetList = new ArrayList<>();

        mAnswerSetList.addAll(PaperUtil.convertAccRecord(mQuestion.answerSet));

        this.mAnswerSetList = mAnswerSetList;
    }

    public View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter is read from the RecyclerView at click time, and the clicked view's id
            // picks add or delete.
            RecyclerView.Adapter adapter = (RecyclerAdapterEntryQuestion) mRecyclerView.getAdapter();
            int id = v.getId();
            if (id == R.id.ibtn_add) {// 添加新座标
                Map<String, String> map = new HashMap<>();
                // A new row starts with the type value shown and with an empty subject and value.
                map.put(PaperUtil.JOB_RECORD_TYPE, "借");// 默认为借方
                map.put(PaperUtil.JOB_RECORD_SUBJECT, "");
                map.put(PaperUtil.JOB_RECORD_VALUE, "");

                mAnswerSetList.add(map);
                adapter.notifyDataSetChanged();

                AspLog.v(TAG, "add item, size:" + mAnswerSetList.size() + " answer:"
                        + PaperUtil.accRecordToAnswerSet(mAnswerSetList));
            } else if (id == R.id.ibtn_delete) {// 删除坐标
                // The row index comes from the view tag; an index outside 0 to size-1 only logs an
                // error.
                int position = (int) v.getTag(R.id.tag_answer_position);
                if (position >= 0 && position < mAnswerSetList.size()) {
                    mAnswerSetList.remove(position);
                    adapter.notifyDataSetChanged();

                    AspLog.v(TAG, "delete item, size:" + mAnswerSetList.size() + " answer:"
                            + PaperUtil.accRecordToAnswerSet(mAnswerSetList));
                } else {
                    AspLog.e(TAG, " delete item out of size!!!");
                }
            }
        }
    };

    /**
     * Left empty: this widget sends no annotations.
     */
    @Override
    public void callAnnotationsSubmit(Handler loadingHandler, int i) {

    }


}
