/*
 * Binds one leave request per row. The leave type code and the request type together produce a
 * labelled type line. Begin, end and creation times are formatted as dates, and the audit state
 * picks the status text and color. The operator identifier decides which action appears on the
 * right: an approve button, a cancellation button or a recall icon. Both that icon and the whole
 * row forward taps to the listener with position and item.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.LeaveListResponse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.LeaveListItemBinding;

import java.util.List;

public class LeaveListAdapter extends BaseRecyclerAdapter<LeaveListResponse.DataBean.ListBean> {
    private Context context;
    private LeaveListItemBinding binding;

    public LeaveListAdapter(Context context, List<LeaveListResponse.DataBean.ListBean> list, int itemRes, OnLeaveItemClickListener listener){
        super(context, list, itemRes);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives taps from both the row and the recall icon; it is called without a null check, so
     * one must be supplied to the constructor.
     */
    public OnLeaveItemClickListener listener;

    public interface OnLeaveItemClickListener{
        void onItemClick(View view, int position, LeaveListResponse.DataBean.ListBean bean);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, LeaveListResponse.DataBean.ListBean item) {
        binding = (LeaveListItemBinding)holder.getBinding();
        binding.seventhText.setText(item.getLeaveName());
        String rightLeaveType = "事假";
        String leaveType = item.getLeaveType();
        // Unmatched codes keep the default label, the same one that code s produces; a null code
        // makes the string switch throw.
        switch (leaveType){
            case "s"://事假
                rightLeaveType = "事假";
                break;
            case "c"://产假
                rightLeaveType = "产假";
                break;
            case "b"://病假
                rightLeaveType = "病假";
                break;
            case "n"://年假
                rightLeaveType = "年假";
                break;
            case "y"://陪产假
                rightLeaveType = "陪产假";
                break;
            case "h"://婚假
                rightLeaveType = "婚假";
                break;
            case "p"://哺乳假
                rightLeaveType = "哺乳假";
                break;
            case "d"://丧假
                rightLeaveType = "丧假";
                break;
            case "t"://调休
                rightLeaveType = "调休";
                break;
        }
        // Type s uses the leave-request heading and any other type uses the cancellation heading;
        // both reuse the label chosen by the switch above.
        if ("s".equals(item.getType())){
            binding.sixthText.setText("请假类型:  " + rightLeaveType);
        } else {
            binding.sixthText.setText("销假类型: "+ rightLeaveType);
        }
        // Begin and end show a yyyy-MM-dd date followed by DatetimeUtil.getAM_PM of the same time;
        // the creation time uses the dotted yyyy.MM.dd form.
        String beginTime = DatetimeUtil.getFormatDatetime(item.getBeginTime(), "yyyy-MM-dd");
        binding.fifthText.setText("请假时间: " +" "+ beginTime + DatetimeUtil.getAM_PM(item.getBeginTime()));
        binding.fourthText.setText("结束时间:  " + DatetimeUtil.getFormatDatetime(item.getEndTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(item.getEndTime()));
        binding.firstText.setText(DatetimeUtil.getFormatDatetime(item.getCreateTime(), "yyyy.MM.dd"));

        String states = "审批中";
        // The status text defaults to the in-review label. Code i keeps that text and changes only
        // the color, and unmatched codes keep both the default text and the inflated color.
        switch(item.getAuditState()){
            case "n":
                binding.thirdText.setTextColor(context.getResources().getColor(R.color.r1));
                states = "已拒绝";
                break;
            case "w":
                binding.thirdText.setTextColor(context.getResources().getColor(R.color.g1));
                states = "待审批";
                break;
            case "i":
                binding.thirdText.setTextColor(context.getResources().getColor(R.color.b1));
                break;
            case "p"://2)p	审批通过
                binding.thirdText.setTextColor(context.getResources().getColor(R.color.g1));
                states = "已同意";
                break;

            case "r":
                binding.thirdText.setTextColor(context.getResources().getColor(R.color.black3));
                states = "已撤销";
                break;
        }
        binding.thirdText.setText(states);
        // Reset to GONE first so a recycled row does not keep an action from a previous item;
        // identifiers other than a, u and c leave it hidden.
        binding.secondLayout.setVisibility(View.GONE);
        String operatorIdentifier = item.getOperatorIdentifier();
        if ("a".equals(operatorIdentifier)){
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.secondText.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.GONE);
            binding.secondText.setText("审批");
            binding.secondText.setTextColor(context.getResources().getColor(R.color.b1));
            binding.secondText.setBackgroundResource(R.drawable.shape_rectangle_b1_corner_stroke4);
        } else if ("u".equals(operatorIdentifier)){ //销假
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.secondText.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.GONE);
            binding.secondText.setText("销假");
            binding.secondText.setTextColor(context.getResources().getColor(R.color.g1));
            binding.secondText.setBackgroundResource(R.drawable.shape_rectangle_g1_corner_stroke4);
        } else if ("c".equals(operatorIdentifier)){
            // INVISIBLE keeps the slot's space, so c rows without a recall value still line up
            // with rows that show an action.
            binding.secondLayout.setVisibility(View.INVISIBLE);
            String recall = item.getRecall();
            if (!TextUtils.isEmpty(recall)){//存在可以撤销的
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.VISIBLE);
                binding.secondText.setVisibility(View.GONE);
                // The tap goes to the same listener as a row tap, with the icon as the view;
                // unlike the row tap, it is not filtered by ButtonUtil.isRepeatClick.
                binding.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v,position,item);
                    }
                });
            }
        }

        // Row taps pass firstLayout as the view and are dropped when ButtonUtil.isRepeatClick
        // reports a repeat.
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtil.isRepeatClick()) {
                    listener.onItemClick(v,position,item);
                }
            }
        });
    }
}
