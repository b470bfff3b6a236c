/*
 * Shows one row of per-person leave statistics: the name, the leave day count, the leave count and
 * the getNoUndoLeaveCount value, on alternating backgrounds. Row taps that are not repeats go to
 * the listener with position and item.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.LeaveOaStatResponse;

import app.databinding.LeaveStatisticsItemBinding;

import java.util.List;

public class LeaveStatAdapter extends BaseRecyclerAdapter<LeaveOaStatResponse.DataBean> {
    public Context context;
    private LeaveStatisticsItemBinding binding;

    public OnStatItemClickListener listener;

    public LeaveStatAdapter(Context context, List list, int itemRes, OnStatItemClickListener listener){
        super(context, list, itemRes);
        this.context = context;
        this.listener = listener;
    }

    public interface OnStatItemClickListener{
        void onItemClick(int position, LeaveOaStatResponse.DataBean dataBean);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, LeaveOaStatResponse.DataBean item) {
        binding = (LeaveStatisticsItemBinding)holder.getBinding();
        binding.valueView.setText(item.getUserName());
        // The (int) cast narrows the day count before it becomes text; a fractional value such as
        // 2.5 would show as 2.
        binding.labelView.setText((int) item.getLeaveDayCount() + "");
        binding.titleView.setText(item.getLeaveCount() + "");
        binding.unitView.setText(item.getNoUndoLeaveCount() + "");

        // Even positions get white and odd positions get leave_statis_item_bg, so rows 0, 1 and 2
        // show white, leave_statis_item_bg, white.
        if (position % 2 == 0){
            binding.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            binding.container.setBackgroundColor(context.getResources().getColor(R.color.leave_statis_item_bg));
        }
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be passed to the
                // constructor.
                if (!ButtonUtil.isRepeatClick()) {
                    listener.onItemClick(position,item);
                }
            }
        });
    }
}
