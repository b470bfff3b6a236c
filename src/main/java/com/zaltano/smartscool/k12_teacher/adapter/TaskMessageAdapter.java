/*
 * Lists tasks as notification rows. Each row shows the start time through toHMWeekday, a title
 * built from a type label and the job name, and the start time formatted as "yyyy-MM-dd HH:mm".
 * Row taps go through NoDoubleClickListener to the listener, when one is set.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;

import app.databinding.TeachMessageItemBinding;

import java.util.List;

/**
 * 教学通知adapter
 */
public class TaskMessageAdapter extends BaseRecyclerAdapter<Task> {

    public TeachMessageItemBinding binding;
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;

    public TaskMessageAdapter(Context context, List<Task> data, int layoutId, OnItemClickListener itemClickListener) {
        super(context, data, layoutId);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, final Task item) {
        binding = (TeachMessageItemBinding) holder.getBinding();
        final Task bean = item;
        binding.messageContent.setText(DatetimeUtil.toHMWeekday(bean.getStart_time()));
        // Example: type "c" and job name X give 下发了课件 <X>.
        binding.messageTitle.setText(String.format("下发了%s <%s>", getTypeLabel(bean), bean.getJobname()));
        binding.messageTime.setText(DatetimeUtil.getFormatDatetime(bean.getStart_time(), "yyyy-MM-dd HH:mm"));
        // The position and item captured at bind time are the ones reported when the row is
        // tapped.
        binding.messageContainer.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    /**
     * Maps "t", "c" and "m" to fixed labels. Any other value, including null, gives 任务; the
     * literal-first equals calls keep null from throwing.
     */
    private String getTypeLabel(Task bean) {
        if ("t".equals(bean.getType())) {
            return "作业";
        } else if ("c".equals(bean.getType())) {
            return "课件";
        } else if ("m".equals(bean.getType())) {
            return "微课";
        } else {
            return "任务";
        }
    }

}
