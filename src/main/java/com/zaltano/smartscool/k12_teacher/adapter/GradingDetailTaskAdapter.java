/*
 * Binds each Task row and forwards taps on the row's content area to the item click listener set
 * at construction, passing the row's bound position and Task. setItemData fills nothing from the
 * task's own fields; it only wires the click.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;

import app.databinding.GradingDetailSingleItemBinding;

import java.util.List;

public class GradingDetailTaskAdapter extends BaseRecyclerAdapter<Task> {
    /**
     * The listener may be null. The handler reads the field at tap time, so a listener set later
     * also serves rows that were bound earlier.
     */
    public GradingDetailTaskAdapter(Context context, List<Task> list, int layoutId, OnItemClickListener itemClickListener) {
        super(context, list, layoutId);
        this.itemClickListener = itemClickListener;
    }


    /**
     * Public and non-final. Whatever value it holds at the moment of a tap is the one called.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Maps type codes t, c and m to the homework, courseware and micro-lesson labels. Any other
     * code, including null, gets the generic "任务".
     */
    private String getTaskTypeLabel(Task task) {
        if ("t".equals(task.getType())) return "作业";
        if ("c".equals(task.getType())) return "课件";
        if ("m".equals(task.getType())) return "微课";
        return "任务";
    }

    public GradingDetailSingleItemBinding binding;

    @Override
    public void setItemData(BaseViewHolder holder, int position, Task task) {
        // binding holds only the last bound row.
        binding = (GradingDetailSingleItemBinding) holder.getBinding();
        // NoDoubleClickListener filters repeated taps. The position and task are the ones captured
        // when this row was bound.
        binding.contentLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps are ignored when no listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, task);
                }
            }
        });
    }
}
