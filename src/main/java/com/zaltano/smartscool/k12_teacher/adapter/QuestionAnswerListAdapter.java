/*
 * Shows a list of AnswerStaticBean.ListBean rows, each with a nested RecyclerView listing its
 * child questions through QuestionAnswerChildListAdapter. A tap on a child row stores that child's
 * position in its childIndex. It then reports the outer row position and the child item to the
 * OnChildItemClickListener set through setmChildListener. Each row binds its bean to the data
 * binding and is tagged with its outer position.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.QuestionAnswerListItemBinding;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;

import java.util.List;

/**
 * 答案列表
 */

public class QuestionAnswerListAdapter extends BaseRecyclerAdapter<AnswerStaticBean.ListBean> implements BaseRecyclerAdapter.OnItemClickListener {


    private OnChildItemClickListener mChildListener;

    /**
     * Replaced on every bind that has children, so it only refers to the adapter of the row bound
     * most recently.
     */
    private QuestionAnswerChildListAdapter childListAdapter;

    public QuestionAnswerListAdapter(Context context, List<AnswerStaticBean.ListBean> dataList, int id) {
        super(context, dataList, id);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int outposition) {
        // All binding for this adapter happens in this method. The setItemData and onItemClick
        // overrides below are left empty.
        AnswerStaticBean.ListBean bean = mDataList.get(outposition);
        QuestionAnswerListItemBinding binding = (QuestionAnswerListItemBinding) holder.getBinding();
        binding.title.setVisibility(View.VISIBLE);
        // Every bind creates a new layout manager and a new child adapter, replacing the ones a
        // recycled holder had.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.childView.setLayoutManager(manager);
        List<AnswerStaticBean.ListBean> datas = bean.getChildQuestions();
        if (datas != null) {
            childListAdapter = new QuestionAnswerChildListAdapter(mContext, datas, R.layout.question_answer_list_item);
            binding.childView.setAdapter(childListAdapter);

            // The callback only runs when mChildListener is set. It writes childIndex before
            // calling out, so the receiver gets the outer position as an argument and the inner
            // position from itemData.
            childListAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object itemData) {
                    if (mChildListener != null) {
                        AnswerStaticBean.ListBean item = (AnswerStaticBean.ListBean) itemData;
                        item.childIndex = position;
                        mChildListener.onChildItemClick(outposition, itemData);
                    }
                }
            });
        } else {
            // With no children the adapter is cleared, so a recycled row stops showing the
            // previous row's child list.
            binding.childView.setAdapter(null);
        }
        binding.setListBean(bean);
        holder.itemView.setTag(outposition);
    }

    public void setmChildListener(OnChildItemClickListener listener) {
        this.mChildListener = listener;
    }

    @Override
    public void onItemClick(int position, Object itemData) {

    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, AnswerStaticBean.ListBean itemData) {

    }

    public interface OnChildItemClickListener {
        /**
         * 点击事件触发的回调函数
         */
        void onChildItemClick(int position, Object itemData);
    }
}
