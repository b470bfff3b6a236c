/*
 * Lists question types as rows. Each row has a title with the type name and question count, then a
 * five-column grid of numbered circles. A circle is green when the question's signDataStatus is
 * true and red otherwise. Every circle carries its Question as a tag and shares the constructor's
 * click listener, so one handler can read the tapped question with getTag.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.ChangeQuestionOrderItemBinding;
import com.zaltano.acc369common.model.bean.PtQuestionTypeBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.AdapterPtQuestionNoBinding;

import java.util.List;

public class PtQuestionNoAdapter extends BaseRecyclerAdapter<PtQuestionTypeBean> {

    public PtQuestionNoAdapter(Context context, List<PtQuestionTypeBean> mDatas, int layoutId, View.OnClickListener onClickListener) {
        super(context, mDatas, layoutId,onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, PtQuestionTypeBean item) {
        AdapterPtQuestionNoBinding binding = (AdapterPtQuestionNoBinding) holder.getBinding();
        // A type named "Choice" holding four questions gives "Choice（共4题）".
        binding.title.setText(String.format("%s（共%s题）", item.questionTypeName, item.questions.size()));
        int spanCount = 5;//横向个数
        // Each bind creates a fresh grid manager and a fresh inner adapter for that row's
        // questions.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<Question>(mContext,item.questions,R.layout.change_question_order_item,mOnClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, Question item) {
                ChangeQuestionOrderItemBinding binding = (ChangeQuestionOrderItemBinding) holder.getBinding();
                binding.tv.setText(item.getQuestionNoStr());
                binding.tv.setBackgroundResource(item.signDataStatus ? R.drawable.shape_circle_green : R.drawable.shape_circle_red);
                // The tag lets the shared listener recover the tapped Question from the view.
                binding.tv.setTag(item);
                binding.tv.setOnClickListener(mOnClickListener);
            }
        });
    }



}
