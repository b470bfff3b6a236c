/*
 * Binds repair requests to list rows. Each row shows the title and address rendered from HTML, the
 * creation time, a repair-type label from a one-letter code, a status label and color from a
 * one-letter state code, and the maintenance cycle or a placeholder. The assign button and the
 * whole row carry the row position as their tag and forward clicks to the shared listener from the
 * base class.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.RepairBean;

import app.databinding.RepairListItemBinding;

import java.util.List;

public class RepairAdapter extends BaseRecyclerAdapter<RepairBean> {
    /**
     * Holds only the binding of the row bound last; each setItemData call overwrites it.
     */
    private RepairListItemBinding binding;

    public RepairAdapter(Context context, List<RepairBean> list, int itemLayoutId, View.OnClickListener clickListener) {
        super(context, list, itemLayoutId, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, RepairBean item) {
        binding = (RepairListItemBinding) holder.getBinding();
        // Html.fromHtml turns markup in the title and address into styled text rather than showing
        // the tags.
        binding.actionView.setText(Html.fromHtml(item.getTitle()));
        binding.dateView.setText(item.getCreateTime());
        binding.statusView.setText(Html.fromHtml(item.getAddress()));

        // Type codes "e", "o" and "t" map to electrical equipment, other, and multimedia
        // equipment. A null or empty type shows the label with nothing after the colon.
        if(!TextUtils.isEmpty(item.getRepairType())) {
            switch (item.getRepairType()) {
                case "e":
                    binding.noteView.setText("维修类型 : 电器设备");
                    break;

                case "o":
                    binding.noteView.setText("维修类型 : 其他");
                    break;

                case "t":
                    binding.noteView.setText("维修类型 : 多媒体设备");
                    break;
            }
        } else {
            binding.noteView.setText("维修类型 : ");
        }

        // Reset to visible on every bind because the empty state and the "c" case can hide it, and
        // a recycled row would otherwise stay hidden.
        binding.countView.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(item.getApplyState())) {
            switch (item.getApplyState()) {
                case "c":
                    // For state "c", users whose type is "s" see no status at all; everyone else
                    // sees the cancelled text in black3.
                    if(MyApplication.getInstance().getUserData().getUserBean().getType().equals("s")){
                        binding.countView.setVisibility(View.GONE);
                    }else{
                        //已撤销
                        binding.countView.setText("已撤销");
                        binding.countView.setTextColor(mContext.getResources().getColor(R.color.black3));
                    }

                    break;

                case "d":
                    //已评价
                    binding.countView.setText("已评价");
                    binding.countView.setTextColor(mContext.getResources().getColor(R.color.black3));
                    break;

                // Finished uses g1, while waiting-for-confirmation and in-repair use b1. The two
                // unassigned states below use r1.
                case "f":
                    //维修完成
                    binding.countView.setText("维修完成");
                    binding.countView.setTextColor(mContext.getResources().getColor(R.color.g1));
                    break;

                case "i":
                    //等待确认完成
                    binding.countView.setText("等待确认完成");
                    binding.countView.setTextColor(mContext.getResources().getColor(R.color.b1));
                    break;

                case "p":
                    //总务未分配
                    binding.countView.setText("总务未分配");
                    binding.countView.setTextColor(mContext.getResources().getColor(R.color.r1));
                    break;

                case "v":
                    //维修中
                    binding.countView.setText("维修中");
                    binding.countView.setTextColor(mContext.getResources().getColor(R.color.b1));
                    break;

                case "w":
                    //工长未分配
                    binding.countView.setText("工长未分配");
                    binding.countView.setTextColor(mContext.getResources().getColor(R.color.r1));
                    break;
            }
        } else {
            binding.countView.setVisibility(View.GONE);
        }
        // A null or empty cycle shows a placeholder instead of a bare label.
        if(!TextUtils.isEmpty(item.getMaintenanceCycle())) {
            binding.nameView.setText("维修周期 : " + item.getMaintenanceCycle());
        } else {
            binding.nameView.setText("维修周期 : 暂无");
        }
        // The assign button appears only when isAllotIndex is true; its tag is the row position,
        // so the shared listener receives a view it can map back to the item.
        if(item.isAllotIndex()) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setTag(position);
            binding.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onClick(v);
                }
            });
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
        // The root also carries the position as its tag and shares the same listener, so the
        // listener has to tell the two views apart by the view it is given.
        binding.rootLayout.setTag(position);
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(v);
            }
        });
    }


}
