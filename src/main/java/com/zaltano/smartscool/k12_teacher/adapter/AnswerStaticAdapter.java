/*
 * Binds a list of question groups into striped rows, each showing a question-number range, a
 * nested list of its child questions and a percentage rate. The nested list in every row gets its
 * own AnswerStatAdapter. A tap on a nested row first writes the child's index into the tapped
 * bean, then passes the bean and the outer row's position to the OnChildItemClickListener. All
 * binding happens in onBindViewHolder, so setItemData and this class's own onItemClick stay empty.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.QuestionAnswerListItemBinding;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;

import app.adapter.AnswerStatAdapter;

import java.util.List;

public class  AnswerStaticAdapter extends BaseRecyclerAdapter<AnswerStaticBean.ListBean> implements BaseRecyclerAdapter.OnItemClickListener{
    /**
     * Holds the nested adapter made by the latest bind of a row that has children; each such bind
     * replaces it.
     */
    private  AnswerStatAdapter childAdapter;
    public AnswerStaticAdapter(Context context, List<AnswerStaticBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Receives the outer row position and the tapped child bean, whose childIndex has already been
     * set to its index in the nested list.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(int position, Object itemData);
    }

    /**
     * Null until setChildItemClickListener is called; while it is null, nested taps are dropped
     * and the bean's childIndex is not written.
     */
    private OnChildItemClickListener mOnChildItemClickListener;

    public void setChildItemClickListener(OnChildItemClickListener itemChildClickListener) {
        mOnChildItemClickListener = itemChildClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, AnswerStaticBean.ListBean item) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // mDataList is the base adapter's list; position comes from RecyclerView, so it is within
        // its bounds.
        AnswerStaticBean.ListBean listBean = mDataList.get(position);
        QuestionAnswerListItemBinding binding = (QuestionAnswerListItemBinding) holder.getBinding();
        //条纹效果
        binding.bg.setBackgroundColor(mContext.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.recorrect_list_bg));//奇偶数可以不同背景色
        // Rows at even positions (0, 2, 4…) get white and odd ones get recorrect_list_bg.
        binding.title.setVisibility(View.VISIBLE);
        // A new vertical LinearLayoutManager is attached on every bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.childView.setLayoutManager(layoutManager);
        List<AnswerStaticBean.ListBean> childList = listBean.getChildQuestions();
        // With a null or empty child list, questionNO and the nested list are left as they are.
        if(!CollectionUtil.isEmpty((childList))) {
            // The label spans the first and last child numbers, so it follows list order: children
            // numbered 3, 4, 5 give "3 - 5", and a single child 3 gives "3".
            if(listBean.getChildQuestions().size() != 1) {
                binding.questionNO.setText(String.format("%s - %s", listBean.getChildQuestions().get(0).getQuestionNo(),listBean.getChildQuestions().get(listBean.getChildQuestions().size() - 1).getQuestionNo()));
            } else {
                binding.questionNO.setText(listBean.getChildQuestions().get(0).getQuestionNo());
            }
            // Nested rows reuse the same item layout as the outer rows.
            childAdapter = new AnswerStatAdapter(mContext,childList,R.layout.question_answer_list_item);
            binding.childView.setAdapter(childAdapter);
            childAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int childIndex, Object data) {
                    if (mOnChildItemClickListener != null) {
                        ((AnswerStaticBean.ListBean)data).childIndex = childIndex;
                        // position is the outer row index captured when this row was bound.
                        mOnChildItemClickListener.onChildItemClick(position, data);
                    }
                }
            });

        }
        binding.setListBean(listBean);
        // A scoreType of "h" shows the average rating, and any other value shows the right rating;
        // an average of 80 becomes "80%".
        binding.rightRate.setText("h".equals(listBean.scoreType) ? listBean.getAvgRating() + "%" :  listBean.getRightRating() + "%");
        // Stores the bound position on the row view as its tag.
        holder.itemView.setTag(position);


    }

    @Override
    public void onItemClick(int position, Object data) {
    }

}
