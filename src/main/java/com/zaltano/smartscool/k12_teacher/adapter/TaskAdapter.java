/*
 * Binds task rows: name, a lesson-period label, a kind label, creation time, a status badge and a
 * start-to-end range, plus corrected and uncorrected counts for kind "t" only. Single-letter codes
 * from the task map to fixed labels, and codes outside those lists leave the view's text
 * unchanged. Taps go to the task listener with the row position and task, and each bind hands the
 * shared swipe listener to the row's swipe layout.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;

import app.databinding.PaperJobListItemBinding;

import java.util.List;

public class TaskAdapter extends BaseRecyclerAdapter<Task> {
    private OnTaskClickListener listener;
    private MySwipeLayout.MySwipeListener swipeListener;
    /**
     * Holds the binding of the last row bound; each bind overwrites it.
     */
    public PaperJobListItemBinding binding;

    public TaskAdapter(Context context,List list,int resId, OnTaskClickListener listener, MySwipeLayout.MySwipeListener swipeListener) {
        super(context,list,resId);
        this.listener = listener;
        this.swipeListener = swipeListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Task task) {
        binding = (PaperJobListItemBinding) holder.getBinding();
        // The listener field is read on click, so a listener given later through setListener
        // applies without a rebind; with none set, taps are ignored.
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=listener) {
                    listener.onTaskClick(view, position, task);
                }
            }
        });
        // Every row is given the same swipe listener object.
        binding.swipeLayout.addSwipeListener(swipeListener);
        binding.subjectText.setText(task.getJobname());
        // The task is tagged on the status layout so code that holds only that view can get the
        // task back.
        binding.statusLayout.setTag(task);
        // Period codes "a", "b" and "i" map to the after-class, before-class and in-class labels.
        if (null != task.getPeriodType() && !task.getPeriodType().isEmpty()) {
            switch (task.getPeriodType()) {
                case "a":
                    binding.deadlineText.setText("课后");
                    break;
                case "b":
                    binding.deadlineText.setText("课前");
                    break;
                case "i":
                    binding.deadlineText.setText("课中");
                    break;
            }
        }

        // Kind codes "m", "e", "c" and "t" map to micro-lesson, exam, courseware and practice
        // labels.
        if (null != task.getType() && !task.getType().isEmpty()) {
            switch (task.getType()) {
                case "m":
                    binding.stateText.setText("微课");
                    break;
                case "e":
                    binding.stateText.setText("考试");
                    break;
                case "c":
                    binding.stateText.setText("课件");
                    break;
                case "t":
                    binding.stateText.setText("练习");
                    break;
            }
        }
        // Creation time uses a zero-padded month and day and ends with the issued marker.
        binding.timeText.setText(DatetimeUtil.getFormatDatetime(task.getCreate_time(), "yyyy年MM月dd日 HH:mm 下发"));
        if (null != task.getState() && !task.getState().isEmpty()) {
            // State "ing" gets the blue outline, while "end" and "noBegin" share the grey one.
            if (task.getState().equals("ing")) {
                binding.countText.setText("进行中");
                binding.countText.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_blue_0);
            } else if (task.getState().equals("end")) {
                binding.countText.setText("已结束");
                binding.countText.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_grey_0);
            } else if (task.getState().equals("noBegin")) {
                binding.countText.setText("未开始");
                binding.countText.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_grey_0);
            }
        }
        // The start pattern already ends in " - ", so the format string only joins the two
        // formatted times.
        binding.scoreText.setText(String.format("%s%s",
                DatetimeUtil.getFormatDatetime(task.getStart_time(), "yyyy年M月dd日 HH:mm - "),
                DatetimeUtil.getFormatDatetime(task.getEnd_time(), "yyyy年M月dd日 HH:mm")));
        // Both branches set all three views, so a recycled row never keeps another task's
        // visibility; only practice tasks show the corrected and uncorrected counts.
        if ("t".equals(task.getType())) {
            binding.nameText.setText("已批改：" + task.getCorrectNum());
            binding.actionText.setText("未批改：" +task.getUnCorrectNum());
            binding.nameText.setVisibility(View.VISIBLE);
            binding.actionText.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.nameText.setVisibility(View.GONE);
            binding.actionText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the listener for all rows, including ones already bound.
     */
    public void setListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    public interface OnTaskClickListener {
        void onTaskClick(View view, int position, Task task);
    }
}
