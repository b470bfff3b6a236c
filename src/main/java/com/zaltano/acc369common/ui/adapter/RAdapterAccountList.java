package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Saved login accounts of the account popup: one row per account name, with a delete icon. Both
 * the row (ll_item) and the icon (iv_right) carry the name as their tag and report taps to the
 * click listener.
 */
public class RAdapterAccountList extends BaseRecyclerAdapter<String> {
    private final View.OnClickListener mClick;

    public RAdapterAccountList(Context context, List<String> data, View.OnClickListener click) {
        super(context, data, R.layout.adapter_account_list);
        mClick = click;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, String item) {
        View itemLayout = holder.itemView.findViewById(R.id.ll_item);
        View delete = holder.itemView.findViewById(R.id.iv_right);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item);
        itemLayout.setTag(item);
        delete.setTag(item);
        itemLayout.setOnClickListener(mClick);
        delete.setOnClickListener(mClick);
    }
}
