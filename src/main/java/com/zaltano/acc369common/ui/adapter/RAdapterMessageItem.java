/*
 * Shows a message list mixed with month header rows, using each item's type as the view type: 0
 * inflates the month header layout and any other value inflates the message item layout. Message
 * rows get their MessageInfo, the shared click listener and the MessageInfo as the row tag. Header
 * rows get the month text and a top margin that depends on their position.
 */
package com.zaltano.acc369common.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterMessageListItemBinding;
import com.zaltano.acc369common.databinding.ViewItemMonthBinding;
import com.zaltano.acc369common.model.bean.MessageInfo;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.message.CommonMessageListActivity;

import java.util.List;

public class RAdapterMessageItem extends BaseRecyclerAdapter<CommonMessageListActivity.ItemInfo> {
    private Activity mActivity;
    private View.OnClickListener mClick;
    /**
     * Top margin read from the header layout on the first header bind; null until then.
     */
    private Integer mMonthTopMargin;

    public RAdapterMessageItem(Activity context, @Nullable List<CommonMessageListActivity.ItemInfo> data, View.OnClickListener onClick) {
        super(context, data, R.layout.adapter_message_list_item, BR.info);
        this.mActivity = context;
        this.mClick = onClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder, which treats 0 as a header and any other value as a
        // message row.
        return mDataList.get(position).type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        CommonMessageListActivity.ItemInfo itemInfo = mDataList.get(position);
        // The binding class, not the type value, picks the branch, so info must be a MessageInfo
        // for message rows and a String for headers, or the casts fail.
        if (binding instanceof AdapterMessageListItemBinding) {
            AdapterMessageListItemBinding messageListItemBinding = (AdapterMessageListItemBinding) binding;
            MessageInfo messageInfo = (MessageInfo) itemInfo.info;
            messageListItemBinding.setInfo(messageInfo);
            messageListItemBinding.setOnClick(mClick);
            // One listener serves every row; the MessageInfo tag on llItem is the per-row data
            // attached to the clicked view.
            messageListItemBinding.llItem.setTag(messageInfo);
        } else {
            ViewItemMonthBinding monthBinding = (ViewItemMonthBinding) binding;
            monthBinding.tvMonth.setText((String) itemInfo.info);
            // Only the header at position 0 gets its top margin set to match its bottom margin.
            // Other headers get the top margin from the layout back.
            View itemView = monthBinding.getRoot();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Read before this holder's params are changed: a freshly inflated header still holds
            // the layout value, and once position 0 has overwritten a recycled header's margin the
            // original can no longer be read from it. With a layout top margin of 16 and bottom
            // margin of 8, position 0 gets 8 and every other header gets 16.
            if (mMonthTopMargin == null) {
                mMonthTopMargin = lp.topMargin;
            }
            lp.topMargin = position == 0 ? lp.bottomMargin : mMonthTopMargin;
            itemView.setLayoutParams(lp);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.view_item_month, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);
        }
        BaseViewHolder baseViewHolder = new BaseViewHolder(binding.getRoot());
        baseViewHolder.setBinding(binding);
        return baseViewHolder;
    }
}
