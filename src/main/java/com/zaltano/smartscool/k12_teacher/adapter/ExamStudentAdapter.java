/*
 * Binds each exam student row from its data binding: name, grade and class, score, seat number and
 * a status badge. The status comes from two string flags: a state other than "v" shows the absent
 * label in orange; otherwise a correctState of "f" shows reviewed in black, and anything else
 * shows not reviewed in red. Tapping a row hands its student to the listener given at
 * construction.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;

import app.databinding.SearchExamCorrectItemBinding;

import java.util.List;

public class ExamStudentAdapter extends BaseRecyclerAdapter<ExamStudentBean.ListBean> {


    /**
     * Holds only the binding of the row bound most recently, since each setItemData call
     * overwrites it.
     */
    public SearchExamCorrectItemBinding binding;
    public List<ExamStudentBean.ListBean> students;
    public OnExamStudentClickListener listener;

    public interface OnExamStudentClickListener {
        void onExamStudentClick(ExamStudentBean.ListBean stu);
    }

    public ExamStudentAdapter(Context mContext, List<ExamStudentBean.ListBean> list, int resId, OnExamStudentClickListener listener) {
        super(mContext, list, resId);
        this.listener = listener;
        this.students = list;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, final ExamStudentBean.ListBean item) {
        binding = (SearchExamCorrectItemBinding) holder.getBinding();
        binding.labelText.setText(item.name);
        if (!TextUtils.isEmpty(item.className)) {
            // Grade and class names are joined without a separator; without a class name, the row
            // falls back to the grade and class held by MyApplication.
            binding.titleText.setText(item.gradeName + item.className);
        } else {
            binding.titleText.setText(MyApplication.getInstance().getGradeName() + MyApplication.getInstance().getClassName());
        }
        binding.valueText.setText("得分: " + item.scoreStr);
        binding.hintText.setText("座号: " + item.seatno);

        // A null or empty state is treated like any value other than "v" and shows the absent
        // badge.
        if (TextUtils.isEmpty(item.state) || !"v".equals(item.state)) {
            binding.iconImage.setBackground(mContext.getResources().getDrawable(R.drawable.orange_dot_bg));
            binding.footerText.setText("缺考");
            binding.footerText.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_state_orange));
            binding.footerText.setTextColor(mContext.getResources().getColor(R.color.orange1));
        } else {
            // Only a correctState of exactly "f" counts as reviewed; null, empty or other values
            // show the not reviewed badge.
            if (!TextUtils.isEmpty(item.correctState) && "f".equals(item.correctState)) {
                binding.iconImage.setBackground(mContext.getResources().getDrawable(R.drawable.black_dot_bg));
                binding.footerText.setText("已批阅");
                binding.footerText.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_true));
                binding.footerText.setTextColor(mContext.getResources().getColor(R.color.black2));
            } else {
                binding.iconImage.setBackground(mContext.getResources().getDrawable(R.drawable.red_dot_bg));
                binding.footerText.setText("未批阅");
                binding.footerText.setBackground(mContext.getResources().getDrawable(R.drawable.btn_correct_statu_false));
                binding.footerText.setTextColor(mContext.getResources().getColor(R.color.c4));

            }
        }
        binding.container.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     // The listener is called without a null check, so
                                                     // the adapter must be built with a non-null
                                                     // listener.
                                                     listener.onExamStudentClick(item);
                                                 }
                                             }
        );
    }
}
