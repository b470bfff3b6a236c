package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.databinding.QuestionAnswerListItemBinding;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Sub questions inside a row of QuestionAnswerListAdapter: the same row layout without the title
 * and without nested rows; a tap reports the row's position and bean to the item click listener.
 */
public class QuestionAnswerChildListAdapter extends BaseRecyclerAdapter<AnswerStaticBean.ListBean> {

    private OnItemClickListener mItemClickListener;

    public QuestionAnswerChildListAdapter(Context context, List<AnswerStaticBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, final AnswerStaticBean.ListBean bean) {
        QuestionAnswerListItemBinding binding = (QuestionAnswerListItemBinding) holder.getBinding();
        binding.setListBean(bean);
        binding.title.setVisibility(View.GONE);
        binding.childView.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position, bean);
            }
        });
    }
}
