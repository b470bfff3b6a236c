/*
 * Binds each student result row: name, class, score or correct rate, seat number and a status
 * badge. The screen hosting the list changes the row: inside a BaseCorrectActivity the student
 * matching its currentStudent is highlighted, and inside an ExamCorrectActivity unfinished
 * students get the exam labels instead of the homework ones. The first constructor leaves
 * showCorrectRate false so rows show the score; the second lets the caller switch to the correct
 * rate. Tapping a row hands its student to the listener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.paper.BaseCorrectActivity;
import com.zaltano.smartscool.k12_teacher.paper.ExamCorrectActivity;

import app.databinding.SearchCorrectItemBinding;

import java.util.List;

public class StudentResultAdapter extends BaseRecyclerAdapter<ResultStaticBean.ListBean> {

    public interface OnStudentClickListener {
        void onStudentClick(ResultStaticBean.ListBean student);
    }

    public StudentResultAdapter(Context mContext, List<ResultStaticBean.ListBean> list, int resId, OnStudentClickListener listener) {
        super(mContext, list, resId);
        this.listener = listener;
        this.students = list;
    }

    /**
     * Holds only the binding of the row bound most recently, since each setItemData call
     * overwrites it.
     */
    public SearchCorrectItemBinding binding;
    public List<ResultStaticBean.ListBean> students;
    public OnStudentClickListener listener;
    /**
     * When true, the second label shows the correct rate; when false, the score.
     */
    public boolean showCorrectRate;

    public StudentResultAdapter(Context mContext, List<ResultStaticBean.ListBean> list, int resId, OnStudentClickListener listener, boolean showCorrectRate) {
        super(mContext, list, resId);
        this.listener = listener;
        this.students = list;
        this.showCorrectRate = showCorrectRate;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, final ResultStaticBean.ListBean item) {
        binding = (SearchCorrectItemBinding) holder.getBinding();

        binding.labelOne.setText(item.getStudentName());
        // Both branches set a color, so a recycled row never keeps the highlight from the student
        // it showed before.
        if (mContext instanceof BaseCorrectActivity) {
            BaseCorrectActivity activity = (BaseCorrectActivity) mContext;
            if (activity.currentStudent != null && item.getStudentId() == activity.currentStudent.getStudentId()) {
                binding.labelOne.setTextColor(mContext.getResources().getColor(R.color.c1));
            } else {
                binding.labelOne.setTextColor(mContext.getResources().getColor(R.color.black));
            }

        }
        if (!TextUtils.isEmpty(item.className)) {
            binding.titleText.setText(item.className);
        } else {
            binding.titleText.setText(MyApplication.getInstance().getGradeName() + MyApplication.getInstance().getClassName());
        }

        // Score mode shows "-" for a correctState of "n" and otherwise the total score passed
        // through StringUtil.formatZeroDecimalPoint; rate mode shows getRightRateStr as it is. The
        // label and value are joined by a full-width colon.
        binding.labelTwo.setText(String.format("%s：%s", showCorrectRate ? "正确率" : "得分", showCorrectRate ? item.getRightRateStr() : ("n".equals(item.getCorrectState()) ? "-" : StringUtil.formatZeroDecimalPoint(item.getTotalScore()))));
        binding.labelThree.setText("座号: " + item.getSeatNo());

        // A correctState of "f" shows reviewed, whatever the host screen or the state flag.
        if ("f".equals(item.getCorrectState())) {
            binding.icon.setBackground(mContext.getResources().getDrawable(R.drawable.black_dot_bg));
            binding.labelFour.setText("已批阅");
            binding.labelFour.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_true));
            binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.black2));
        } else {
            //作业批阅页面显示未完成,考试页面显示缺考
            if (mContext instanceof ExamCorrectActivity) {
                // On the exam screen, state "m" shows absent and any other state shows not
                // reviewed.
                if ("m".equals(item.getState())) {
                    binding.icon.setBackground(mContext.getResources().getDrawable(R.drawable.black_dot_bg));
                    binding.labelFour.setText("缺考");
                    binding.labelFour.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_nofinish));
                    binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.r1));
                } else {
                    binding.icon.setBackground(mContext.getResources().getDrawable(R.drawable.red_dot_bg));
                    binding.labelFour.setText("未批阅");
                    binding.labelFour.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_false));
                    binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.c4));

                }
            } else {
                // On other screens, state "u" shows unfinished, "n" shows absent and any other
                // value shows not reviewed.
                if ("u".equals(item.getState())) {
                    binding.icon.setBackground(mContext.getResources().getDrawable(R.drawable.black_dot_bg));
                    binding.labelFour.setText("未完成");
                    binding.labelFour.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_nofinish));
                    binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.r1));
                } else if ("n".equals(item.getState())) {
                    binding.icon.setBackground(mContext.getResources().getDrawable(R.drawable.black_dot_bg));
                    binding.labelFour.setText("缺考");
                    binding.labelFour.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_nofinish));
                    binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.r1));
                } else {
                    binding.icon.setBackground(mContext.getResources().getDrawable(R.drawable.red_dot_bg));
                    binding.labelFour.setText("未批阅");
                    binding.labelFour.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_false));
                    binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.c4));
                }
            }
        }
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be non-null when a row
                // is tapped.
                listener.onStudentClick(item);
            }
        });
    }
}
