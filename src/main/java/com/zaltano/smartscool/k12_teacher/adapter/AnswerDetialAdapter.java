/*
 * Shows a single answer-detail section for a TestAnswerDetialBean. The header shows submitted and
 * not-submitted counts, each out of their combined total. Below it, two grids filled by
 * AnswerDatialItemAdapter list the submitted and the unsubmitted entries. Clicks from the
 * submitted grid pass through this adapter to the listener set on it. The mIsObject flag decides
 * the header wording and the unsubmitted grid's column count.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import app.databinding.AnswerDetailItemBinding;
import com.zaltano.smartscool.k12_teacher.entity.bean.AnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestAnswerDetialBean;

import java.util.List;

public class AnswerDetialAdapter extends BaseRecyclerAdapter<TestAnswerDetialBean> implements AnswerDatialItemAdapter.OnAnswerViewClickedListener {
    /**
     * Fixed at construction. True adds the sort hint to the submitted count and uses four
     * unsubmitted columns; false uses three.
     */
    private boolean mIsObject;
    private int mUnSubmitColumn = 4;
    /**
     * These fields hold the last bound binding and its submitted-grid adapter; the sort click
     * handlers read them when clicked.
     */
    AnswerDetailItemBinding recyclerItemBinding;
    AnswerDatialItemAdapter itemAdapter;
    public AnswerDetialAdapter(Context mContext, List mDatas, boolean isObject,int layoutId) {
        super(mContext, mDatas, layoutId);
        mIsObject = isObject;
    }


    @Override
    public void setItemData(final BaseViewHolder holder, int position, final TestAnswerDetialBean item) {
        recyclerItemBinding = (AnswerDetailItemBinding) holder.getBinding();
        if(mIsObject){
            // The total is submitted plus unsubmitted, so 20 submitted and 5 not submitted read as
            // 20/25.
            recyclerItemBinding.submitCount.setText("已提交人数："+item.getSumbitDatas().size()+"/"+
                    (item.getSumbitDatas().size()+item.getUnSumbitDatas().size())+" (按答题时间排序)");
        }else{
            recyclerItemBinding.submitCount.setText("已提交人数："+item.getSumbitDatas().size()+"/"+
                    (item.getSumbitDatas().size()+item.getUnSumbitDatas().size()));

        }
        recyclerItemBinding.unSubmitCount.setText("未提交人数："+item.getUnSumbitDatas().size()+"/"+
                (item.getSumbitDatas().size()+item.getUnSumbitDatas().size()));

        // Both sort buttons are hidden in either mode. Handlers are attached only when mIsObject
        // is false; each highlights its own button, greys the other, sorts the submitted list in
        // place and refreshes itemAdapter.
        if (!mIsObject) {
            recyclerItemBinding.btSortComment.setVisibility(View.GONE);
            recyclerItemBinding.btSortTime.setVisibility(View.GONE);
            recyclerItemBinding.btSortTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerItemBinding.btSortTime.setTextColor(mContext.getResources().getColor(R.color.white));
                    recyclerItemBinding.btSortTime.setBackgroundColor(mContext.getResources().getColor(R.color.bar_green));
                    recyclerItemBinding.btSortComment.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                    recyclerItemBinding.btSortComment.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    itemAdapter.sortByTime(item.getSumbitDatas());
                    itemAdapter.notifyDataSetChanged();
                }
            });
            recyclerItemBinding.btSortComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerItemBinding.btSortComment.setTextColor(mContext.getResources().getColor(R.color.white));
                    recyclerItemBinding.btSortComment.setBackgroundColor(mContext.getResources().getColor(R.color.bar_green));
                    recyclerItemBinding.btSortTime.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                    recyclerItemBinding.btSortTime.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    itemAdapter.sortByComment(item.getSumbitDatas());
                    itemAdapter.notifyDataSetChanged();
                }
            });
        } else {
            recyclerItemBinding.btSortComment.setVisibility(View.GONE);
            recyclerItemBinding.btSortTime.setVisibility(View.GONE);
        }


        // The span count depends on the first submitted entry; see getSpanCount.
        recyclerItemBinding.recyclerSumbit.setLayoutManager(new GridLayoutManager(mContext,getSpanCount(item.getSumbitDatas())));
        // A new adapter is created on every bind, and the sort handlers reach it through the
        // itemAdapter field.
        itemAdapter = new AnswerDatialItemAdapter(mContext,item.getSumbitDatas());
        recyclerItemBinding.recyclerSumbit.setAdapter(itemAdapter);
        itemAdapter.setOnAnswerViewClickedListener(this);
        // The unsubmitted column count is chosen here from mIsObject, just before the grid uses
        // it.
        if (mIsObject) {
            mUnSubmitColumn = 4;
        } else {
            mUnSubmitColumn = 3;
        }
        recyclerItemBinding.recyclerUnSumbit.setLayoutManager(new GridLayoutManager(mContext,mUnSubmitColumn));
        // The unsubmitted grid gets no click listener, so its entries report no taps.
        recyclerItemBinding.recyclerUnSumbit.setAdapter(new AnswerDatialItemAdapter(mContext,item.getUnSumbitDatas()));

    }

    /**
     * A null or empty list gives 4 columns. If the first entry is answered and subjective, the
     * card layout gets 3 columns, otherwise 4. Only the first entry is checked, so a mixed list
     * follows it.
     */
    private int getSpanCount(List<AnswerBean> answerBeanList) {
        if (answerBeanList == null || answerBeanList.size() == 0) {
            return 4;
        }
        AnswerBean tempAnswerBean = answerBeanList.get(0);
        if (tempAnswerBean.isAnswered() &&!tempAnswerBean.isObjective() ) {
            mUnSubmitColumn = 4;
            return 3;
        }
        return 4;
    }


    @Override
    public int getItemCount() {
        // One section only, however long the data list is.
        return 1;
    }

    @Override
    public void onAnswerViewClicked(int position,AnswerBean answerBean) {
        if (onAnswerViewClickedListener != null) {
            onAnswerViewClickedListener.onAnswerViewClicked(position,answerBean);
        }
    }

    private AnswerDatialItemAdapter.OnAnswerViewClickedListener onAnswerViewClickedListener;

    public void setOnAnswerViewClickedListener(AnswerDatialItemAdapter.OnAnswerViewClickedListener onAnswerViewClickedListener) {
        this.onAnswerViewClickedListener = onAnswerViewClickedListener;
    }



}
