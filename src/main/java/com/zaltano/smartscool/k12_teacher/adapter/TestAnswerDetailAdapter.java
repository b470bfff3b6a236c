/*
 * Renders the answer summary for one test item as a single row holding two nested grids, submitted
 * answers and unsubmitted answers, each backed by its own AnswerAdapter. The header texts give the
 * submitted and unsubmitted counts over their sum, read from the bound TestAnswerDetialBean. The
 * row also acts as the submitted grid's OnAnswerClickListener and forwards each card tap to the
 * listener set through setAnswerClickListener. sortByTime is fixed at construction and picks the
 * header suffix and the second grid's column count.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.AnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestAnswerDetialBean;

import app.databinding.AnswerDetailItemBinding;

import java.util.List;

public class TestAnswerDetailAdapter extends BaseRecyclerAdapter<TestAnswerDetialBean> implements AnswerAdapter.OnAnswerClickListener{


    public AnswerDetailItemBinding binding;
    /**
     * Column count for the unsubmitted grid, set again on every bind from sortByTime.
     */
    private int spanCount = 4;
    private boolean sortByTime;
    /**
     * Adapter of the submitted grid, replaced on every bind; the sort handlers use whichever
     * adapter is current when tapped.
     */
    public AnswerAdapter answerAdapter;

    public TestAnswerDetailAdapter(Context context, List list, boolean sortByTime, int resId) {
        super(context, list, resId);
        this.sortByTime = sortByTime;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the size of the list passed in.
        return 1;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, final TestAnswerDetialBean testAnswerDetailBean) {

        binding = (AnswerDetailItemBinding) holder.getBinding();
        //已交人数
        if(sortByTime) {
            // For example, 18 submitted and 2 unsubmitted shows 18/20, with a suffix saying the
            // list is ordered by answer time; the second text would show 2/20.
            binding.firstText.setText("已提交人数：" + testAnswerDetailBean.getSumbitDatas().size() +"/" + (testAnswerDetailBean.getSumbitDatas().size() + testAnswerDetailBean.getUnSumbitDatas().size()) + " (按答题时间排序)");
        }else {
            binding.firstText.setText("已提交人数：" + testAnswerDetailBean.getSumbitDatas().size() + "/" + (testAnswerDetailBean.getSumbitDatas().size() + testAnswerDetailBean.getUnSumbitDatas().size()));
        }
        //未提交人数
        binding.secondText.setText("未提交人数：" + (testAnswerDetailBean.getUnSumbitDatas().size()) + "/" + (testAnswerDetailBean.getSumbitDatas().size() + testAnswerDetailBean.getUnSumbitDatas().size()));
        // Both sort buttons are hidden in either mode; when sortByTime is false they still get
        // handlers that recolor the pair and re-sort the submitted list.
        if (!sortByTime) {
            binding.firstButton.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.GONE);

            binding.secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.secondButton.setTextColor(mContext.getResources().getColor(R.color.white));
                    binding.secondButton.setBackgroundColor(mContext.getResources().getColor(R.color.bar_green));
                    binding.firstButton.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                    binding.firstButton.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    // Sorts the submitted list by time, then redraws the submitted grid.
                    answerAdapter.sortByTime(testAnswerDetailBean.getSumbitDatas());
                    answerAdapter.notifyDataSetChanged();
                }
            });

            binding.firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped button turns white on green and the other turns grey on white,
                    // which marks the active sort.
                    binding.firstButton.setTextColor(mContext.getResources().getColor(R.color.white));
                    binding.firstButton.setBackgroundColor(mContext.getResources().getColor(R.color.bar_green));
                    binding.secondButton.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                    binding.secondButton.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    answerAdapter.sortByRank(testAnswerDetailBean.getSumbitDatas());
                    answerAdapter.notifyDataSetChanged();
                }
            });

        } else {
            binding.firstButton.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.GONE);
        }
        // The submitted grid's column count comes from its first answer, see resolveSpanCount.
        binding.firstList.setLayoutManager(new GridLayoutManager(mContext, resolveSpanCount(testAnswerDetailBean.getSumbitDatas())));
        answerAdapter = new AnswerAdapter(mContext, testAnswerDetailBean.getSumbitDatas());
        binding.firstList.setAdapter(answerAdapter);

        // Taps in the submitted grid come back to onAnswerClick here; the unsubmitted grid gets no
        // listener.
        answerAdapter.setClickListener(this);
        // Four columns in time mode and three otherwise.
        if (sortByTime) {
            spanCount = 4;
        }else {
            spanCount = 3;
        }
        binding.secondList.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        binding.secondList.setAdapter(new AnswerAdapter(mContext, testAnswerDetailBean.getUnSumbitDatas()));

    }

    /**
     * Looks only at the first item: null or empty gives 4, unanswered gives 4, objective gives 4,
     * and subjective answered gives 3, the case AnswerAdapter draws with its card layout.
     */
    private int resolveSpanCount( List<AnswerBean> data) {
        if (data == null || data.size() == 0) {
           return 4;
        } else if (!data.get(0).isAnswered()) {
            return 4;
        } else if (data.get(0).isObjective()) {
            return 4;
        } else {
            spanCount = 4;
            return 3;
        }
    }

    private AnswerAdapter.OnAnswerClickListener answerClickListener;

    public void setAnswerClickListener(AnswerAdapter.OnAnswerClickListener onAnswerClickListener) {
        this.answerClickListener = onAnswerClickListener;
    }

    @Override
    public void onAnswerClick(int position, AnswerBean answerBean) {
        // Taps are dropped while no outer listener is set.
        if (answerClickListener != null) {
            answerClickListener.onAnswerClick(position,answerBean);
        }
    }
}
