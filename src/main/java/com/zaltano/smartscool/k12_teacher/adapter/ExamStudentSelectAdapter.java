/*
 * Binds the exam student list. Each row shows a name whose colour and background reflect either
 * the selection or the marking state, and each row gets a fresh ExamStudentClickListener carrying
 * its index and bean. selectedPosition is the one shared selection. The click and dialog listeners
 * write it and then call notifyDataSetChanged, which rebinds every row so only one stays
 * highlighted. The four static getters all return the same mContext for those package classes.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;

import app.databinding.AdapterStudentListItemBinding;

import java.util.List;

public class ExamStudentSelectAdapter extends BaseRecyclerAdapter<ExamStudentBean.ListBean> {

    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;
    /**
     * Defaults to 0, but the constructor overwrites it, so the caller's starting index decides the
     * first highlighted row.
     */
    public int selectedPosition = 0;

    public ExamStudentSelectAdapter(Context context, int selectedPosition, List<ExamStudentBean.ListBean> list, int layoutId, BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
        super(context, list, layoutId);
        this.selectedPosition = selectedPosition;
        this.itemClickListener = itemClickListener;
    }

    // 供同包的点击监听器读取 mContext
    public static Context getContextForCheck(ExamStudentSelectAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getContextForCast(ExamStudentSelectAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getContextForTarget(ExamStudentSelectAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getContextForDialog(ExamStudentSelectAdapter adapter) {
        return adapter.mContext;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Reassigned on every bind, so it holds only the binding of the most recently bound row.
     */
    public AdapterStudentListItemBinding binding;

    @Override
    public void setItemData(BaseViewHolder holder, int i, ExamStudentBean.ListBean item) {
        binding = (AdapterStudentListItemBinding) holder.getBinding();
        binding.nameText.setText(item.name);
        // The selected style wins over the state style, so a selected row never shows its marking
        // state.
        if (selectedPosition != i) { // 未选中
            // Only the exact state "u" gets the not-finished look; null, empty or any other value
            // gets the finished look.
            if (!TextUtils.isEmpty(item.state) && "u".equals(item.state)) { // u:待评阅
                binding.nameText.setTextColor(mContext.getResources().getColor(R.color.text_correct_state_nofinish));
                binding.nameText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_student_correct_nomal));
            } else {
                binding.nameText.setTextColor(mContext.getResources().getColor(R.color.text_correct_state_finish));
                binding.nameText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_student_correct_finish));
            }
        } else { // 选中效果
            binding.nameText.setTextColor(mContext.getResources().getColor(R.color.text_correct_state_choose));
            binding.nameText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_student_correct_choose));
        }

        binding.container.setOnClickListener(new ExamStudentClickListener(this, i, item));
    }
}
