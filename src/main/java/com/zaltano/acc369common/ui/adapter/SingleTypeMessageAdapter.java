/*
 * Binds notification rows: a title, a text and a formatted creation time, plus either a selection
 * checkbox in edit mode or an unread red dot in normal mode. The edit flag is read on each bind,
 * so setEditable only stores it, and rows already shown change only after they are rebound.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.ListNotificationsResponse;
import com.zaltano.acc369common.databinding.SingleTypeMessageItemNewBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;

import java.util.List;

/**
 * Extends com.zaltano.acc369common.ui.base.BaseRecyclerAdapter, which hands each row to setItemData.
 */
public class SingleTypeMessageAdapter extends BaseRecyclerAdapter<ListNotificationsResponse> {
    private boolean editable=false;
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Holds only the binding of the most recently bound row.
     */
    private SingleTypeMessageItemNewBinding binding;

    public SingleTypeMessageAdapter(Context context, List dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int i, ListNotificationsResponse info) {
        binding = (SingleTypeMessageItemNewBinding) baseViewHolder.getBinding();
        binding.messageTitle.setText(info.getContent());
        binding.messageContent.setText(info.getText());
        // A time of 0 or less clears the text, so a recycled row does not keep an older time.
        if(info.getCreateTime() > 0)
            binding.messageCreatetime.setText(DatetimeUtil.getFormatDatetime(info.getCreateTime(),"MM月dd日 HH:mm 发起"));
        else
            binding.messageCreatetime.setText("");

        if(editable){
            // The checkbox state comes from the item on each bind, so it follows the data rather
            // than the recycled view.
            binding.messageCheckbox.setChecked(info.isChecked());
            binding.messageRedDot.setVisibility(View.GONE);
            binding.messageCheckbox.setVisibility(View.VISIBLE);
        }else{//普通状态，显示红点
            if("v".equals(info.getState())){//未读
                binding.messageRedDot.setVisibility(View.VISIBLE);
            }else{
                binding.messageRedDot.setVisibility(View.GONE);
            }
            binding.messageCheckbox.setVisibility(View.GONE);
        }

    }

}
