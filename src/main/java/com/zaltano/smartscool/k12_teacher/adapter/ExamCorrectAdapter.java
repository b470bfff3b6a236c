/*
 * Binds an answer-card grid: each cell shows the question number and a background chosen from the
 * item's flags, and a tap reports the position and item to the listener given at construction.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamCorrectDataBean;

import app.databinding.AdapterNumberItemBinding;

import java.util.List;

public class ExamCorrectAdapter extends BaseRecyclerAdapter<ExamCorrectDataBean.ExamCorrectBean> {
    public AdapterNumberItemBinding binding;
    public OnItemClickListener itemClickListener;

    public ExamCorrectAdapter(Context context, List<ExamCorrectDataBean.ExamCorrectBean> list, int itemRes, OnItemClickListener listener) {
        super(context, list, itemRes);
        itemClickListener = listener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ExamCorrectDataBean.ExamCorrectBean item) {
        binding = (AdapterNumberItemBinding) holder.getBinding();

        //答题卡
        if (item.isCurrent) {
            // The current flag wins over the corrected flag, so an item that is both still gets
            // choose2; an item with neither flag gets wrong2.
            binding.numberText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_answer_card_choose2));
        } else if (item.isCorrected) {
            binding.numberText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_answer_card_right2));
        } else {
            binding.numberText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_answer_card_wrong2));
        }

        // Appending "" turns the number into text, so setText receives a CharSequence rather than
        // an int taken as a resource id.
        binding.numberText.setText(item.no + "");

        // A null listener makes taps do nothing; position and item are the ones captured at this
        // bind.
        binding.container.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });
    }
}
