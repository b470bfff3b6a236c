/*
 * Binds one row of per-user repair statistics: the user name plus total, finished, warning and
 * satisfied counts. Each of the four count cells carries the row position as its tag and forwards
 * taps to the shared listener from the base class. That listener receives the tapped cell itself,
 * so it can tell the counts apart. Rows alternate between two background colors.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.RepairStatiBean;

import app.databinding.RepairMasterStatiItemBinding;

import java.util.List;

public class RepairStatisAdapter extends BaseRecyclerAdapter<RepairStatiBean> {
    /**
     * Holds only the binding of the row bound last; each setItemData call overwrites it.
     */
    private RepairMasterStatiItemBinding binding;

    public RepairStatisAdapter(Context context, List<RepairStatiBean> list, int itemLayoutId, View.OnClickListener clickListener) {
        super(context, list, itemLayoutId, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, RepairStatiBean item) {
        binding = (RepairMasterStatiItemBinding) holder.getBinding();
        binding.thirdText.setText(item.getUserName());
        // Concatenating with an empty string makes each count text, so setText never gets a bare
        // int that Android would treat as a resource id.
        binding.fourthText.setText(item.getTotalRepairCount() + "");
        binding.firstText.setText(item.getFinishRepairCount() + "");
        binding.fifthText.setText(item.getWarnCount() + "");
        binding.secondText.setText(item.getSatisfiedCount() + "");

        // Names longer than four characters drop to 12sp, so a five-character name gets 12sp and a
        // four-character one 14sp. Both branches set a size so a recycled row never keeps the
        // smaller text. getUserName must not be null here.
        if(item.getUserName().length() > 4) {
            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // The tag carries the row position, since all four cells share one listener.
        binding.fourthText.setTag(position);
        binding.firstText.setTag(position);
        binding.fifthText.setTag(position);
        binding.secondText.setTag(position);
        binding.fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(v);
            }
        });
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(v);
            }
        });
        binding.fifthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(v);
            }
        });
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(v);
            }
        });
        // Striping follows adapter position: rows 0, 2, 4 are white and odd rows use
        // leave_statis_item_bg. Both branches set a color so recycled rows take the right stripe.
        if(position % 2 == 0) {
            binding.container.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.container.setBackgroundColor(mContext.getResources().getColor(R.color.leave_statis_item_bg));
        }
    }


}
