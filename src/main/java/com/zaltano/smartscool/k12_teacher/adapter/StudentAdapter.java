/*
 * Lists students by name for grading, highlighting one selected row and colouring the others by
 * whether their correction state is "f". A tap acts only when the context is a
 * CorrectTestActivity: if its submitted flag is set the selection moves at once, and otherwise a
 * confirm dialog asks first. Moving the selection stores the tapped position, redraws every row
 * and hands the position and bean to the item listener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.paper.CorrectTestActivity;

import app.databinding.AdapterStudentListItemBinding;

import java.util.List;

public class StudentAdapter extends BaseRecyclerAdapter<ResultStaticBean.ListBean>{
    /**
     * Points at the binding of whichever row was bound last; each bind overwrites it.
     */
    public AdapterStudentListItemBinding binding;
    public OnItemClickListener itemClickListener;

    /**
     * Index of the highlighted row, set by the constructor, setSelected or a tap; as a single
     * value, it lets at most one row be highlighted.
     */
    public int selectedPosition = 0;


    public StudentAdapter(Context context, int selectedPosition,  List<ResultStaticBean.ListBean> list, int itemLayoutId, OnItemClickListener itemClickListener) {
        super(context, list, itemLayoutId);
        this.selectedPosition = selectedPosition;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Redraws all rows so the old and the new selection both restyle; the item listener is not
     * called.
     */
    public void setSelected(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    @Override
    public void setItemData(BaseViewHolder holder, final int position, final ResultStaticBean.ListBean bean) {
        binding = (AdapterStudentListItemBinding) holder.getBinding();
        binding.nameText.setText(bean.getStudentName());
        // The selected row gets the choose style whatever its correction state.
        if(selectedPosition != position){
            // Only the exact state "f" counts as finished; null, empty or any other value gets the
            // unfinished style.
            if (!TextUtils.isEmpty(bean.getCorrectState()) && "f".equals(bean.getCorrectState())) {
                binding.nameText.setTextColor(mContext.getResources().getColor(R.color.text_correct_state_finish));
                binding.nameText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_student_correct_finish));
            } else {
                binding.nameText.setTextColor(mContext.getResources().getColor(R.color.text_correct_state_nofinish));
                binding.nameText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_student_correct_nomal));
            }
        }else{
            binding.nameText.setTextColor(mContext.getResources().getColor(R.color.text_correct_state_choose));
            binding.nameText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_student_correct_choose));
        }
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In any other context the tap does nothing.
                if (mContext instanceof CorrectTestActivity){
                    // The flag is read when the row is tapped, not when it is bound.
                    if (((CorrectTestActivity)mContext).submitted){
                        selectedPosition = position;
                        notifyDataSetChanged();
                        itemClickListener.onItemClick(position, bean);
                    }else{
                        CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, "您未提交批阅，是否切换学生",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Only a confirm switches students; declining leaves the
                                        // selection and the item listener untouched.
                                        if (confirm) {
                                            dialog.dismiss();
                                            selectedPosition = position;
                                            notifyDataSetChanged();
                                            itemClickListener.onItemClick(position, bean);
                                        }
                                    }
                                }).setPositiveButton("切换")
                                .setNegativeButton("继续批阅").setTitle("温馨提示");
                        dialog.show();
                    }
                }
            }
        });
    }
}
