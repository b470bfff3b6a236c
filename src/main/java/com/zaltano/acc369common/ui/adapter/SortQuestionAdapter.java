/*
 * Binds question-number labels for a reorderable list of questions and reorders the backing list
 * from drag callbacks. onItemSelect enlarges the picked item, onItemMove swaps it with the target
 * in mDataList and notifies the view, and onItemClear restores its size. mDataList is changed in
 * place, so its order after dragging is the new question order.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.widget.ItemDragTouchHelper;
import com.zaltano.acc369common.databinding.ChangeQuestionOrderItemBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperUtil;

import java.util.Collections;
import java.util.List;

public class SortQuestionAdapter extends BaseRecyclerAdapter<Question> implements ItemDragTouchHelper{

    public SortQuestionAdapter(Context mContext, List<Question> mDataList, int itemLayoutId) {
        super(mContext, mDataList, itemLayoutId);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Question question) {
        // The cast requires itemLayoutId to inflate the layout behind
        // ChangeQuestionOrderItemBinding; any other layout fails here at runtime.
        ChangeQuestionOrderItemBinding binding = (ChangeQuestionOrderItemBinding) holder.getBinding();
        // A group question with two or more children shows the range of its first and last child
        // numbers in smaller text, e.g. children numbered 5, 6, 7 give "5-7". A group with one
        // child, or any other question, shows its own number at 14sp.
        if(PaperUtil.isZongheti(question) && question.childQuestions.size() > 1){
            binding.tv.setTextSize(12f);
            int size = question.childQuestions.size();
            binding.tv.setText(String.format("%s-%s",question.childQuestions.get(0).getQuestionNoStr(), question.childQuestions.get(size-1).getQuestionNoStr()));
        }else {
            binding.tv.setTextSize(14f);
            binding.tv.setText(question.getQuestionNoStr());
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int fromPosition = srcViewHolder.getAdapterPosition();
        int toPosition = targetViewHolder.getAdapterPosition();
        // The swap runs only when both positions index into mDataList; otherwise only the scale
        // reset below runs.
        if (fromPosition < mDataList.size() && toPosition < mDataList.size()) {
            Collections.swap(mDataList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
        // Resets the source item's scale after every move attempt, whether or not a swap happened.
        onItemClear(srcViewHolder);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // Enlarges the picked item to 130% as drag feedback; onItemClear sets it back to 1.
        viewHolder.itemView.setScaleX(1.3f);
        viewHolder.itemView.setScaleY(1.3f);
    }
}
