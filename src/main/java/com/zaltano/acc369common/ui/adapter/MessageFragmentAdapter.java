package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.RootMessageResponse;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.MessageListItemBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.DatetimeUtil;

import java.util.List;

/**
 * 消息列表适配器类
 */

public class MessageFragmentAdapter extends BaseRecyclerAdapter<RootMessageResponse.DataBean> {
    /**
     * Holds only the binding of the row bound most recently.
     */
    private MessageListItemBinding binding;

    public MessageFragmentAdapter(Context context, List<RootMessageResponse.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, RootMessageResponse.DataBean bean) {
        binding = (MessageListItemBinding) holder.getBinding();
        binding.messageContent.setText(bean.getContent());
        binding.messageTime.setText(DatetimeUtil.toTimeByMessage(bean.getCreateTime()));
        binding.messageItemName.setText(bean.getNotificationTypeName());
        // getNotificationType must be non-null, since a switch on a null String throws. Types not
        // listed set no icon, so the view keeps the image it showed before.
        switch (bean.getNotificationType()) {
            case "js":
            case "jt":
                // Only the task and discussion types have ink-screen icons.
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.messageItemIcon.setImageResource(R.drawable.icon_message_task_msp);
                } else {
                    binding.messageItemIcon.setImageResource(R.drawable.icon_message_task);
                }
                break;
            //            任务类型子表：讨论区表=d(t)，讨论区回复=d(s)；
            case "ds":
            case "dt":
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.messageItemIcon.setImageResource(R.drawable.icon_school_answer_msp);
                } else {
                    binding.messageItemIcon.setImageResource(R.drawable.icon_message_discuss);
                }
                break;
            //            任务类型子表：德育管理表=m(t)， 德育表回复=m(s)
            case "mt":
            case "ms":
                binding.messageItemIcon.setImageResource(R.drawable.icon_message_moral);
                break;
            //请假申请
            case "ot":
                binding.messageItemIcon.setImageResource(R.drawable.icon_leave);
                break;
            //维修
            case "rp":
                binding.messageItemIcon.setImageResource(R.drawable.icon_repair);
                break;
            case "s":
                binding.messageItemIcon.setImageResource(R.drawable.icon_message_system);
                break;
            case "e":
                binding.messageItemIcon.setImageResource(R.drawable.icon_message_exam);
                break;
            case "j":
                binding.messageItemIcon.setImageResource(R.drawable.icon_message_homework);
                break;
        }
        // Zero or negative hides the badge.
        if (bean.getUnReadTotal() > 0) {
            binding.messageCount.setVisibility(View.VISIBLE);
            binding.messageCount.setText(bean.getUnReadTotal() + "");
            binding.messageCount.setBackgroundResource(R.drawable.message_red_dot_bg);
            // Reset to 15 dp on every bind because a recycled row may still have a wider badge.
            ViewGroup.LayoutParams params = binding.messageCount.getLayoutParams();
            params.width = AppUtil.dip2px(mContext, 15);
            params.height = AppUtil.dip2px(mContext, 15);
            // 1–9 gives a 15 dp dot; 10–99 gives a 22 dp wide pill.
            if (bean.getUnReadTotal() > 9) {
                params.width = AppUtil.dip2px(mContext, 22);
                binding.messageCount.setBackgroundResource(R.drawable.message_red_dot_rect_bg);
            }
            // Above 99 the text is capped at "99 +", 25 dp wide, keeping the pill background.
            if (bean.getUnReadTotal() > 99) {
                binding.messageCount.setText("99 +");
                params.width = AppUtil.dip2px(mContext, 25);
            }
            binding.messageCount.setLayoutParams(params);
        } else {
            binding.messageCount.setVisibility(View.GONE);
        }
    }
}
