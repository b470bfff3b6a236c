/*
 * Recycler adapter that shows one text button per string, with at most one marked as selected by
 * position. The selected index comes from the constructor, from setSelecPositon or from a tap, and
 * each change rebinds every item so only the matching button shows as selected. A tap updates the
 * selection before it notifies the listener with the position and text.
 */
package com.zaltano.acc369common.ui;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.MoreButtonItemBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class MoreButtonAdapter extends BaseRecyclerAdapter<String> {
    public BaseRecyclerAdapter.OnItemClickListener onItemClickListener;
    /**
     * Stays 0 with the shorter constructor, so the first item starts selected; an out-of-range
     * value selects nothing.
     */
    public int selecPositon;
    /**
     * Holds only the binding of the item bound most recently, because every bind overwrites it.
     */
    public MoreButtonItemBinding binding;

    public MoreButtonAdapter(Context context, List<String> mDataList, int mLayoutId, OnItemClickListener onItemClickListener) {
        super(context, mDataList, mLayoutId);
        this.onItemClickListener = onItemClickListener;
    }
    public MoreButtonAdapter(Context context,int selecPositon, List<String> mDataList, int mLayoutId, OnItemClickListener onItemClickListener) {
        super(context, mDataList, mLayoutId);
        this.onItemClickListener = onItemClickListener;
        this.selecPositon = selecPositon;
    }

    public void setSelecPositon(int position) {
        this.selecPositon = position;
        notifyDataSetChanged();
    }

    @Override
    public void setItemData(BaseViewHolder viewHolder, final int position, final String item) {
        this.binding = (MoreButtonItemBinding) viewHolder.getBinding();
        this.binding.buttonName.setText(item);
        // Every item is set explicitly either way, because recycled views would otherwise keep the
        // selected state of an earlier item.
        if (position == this.selecPositon) {
            this.binding.buttonName.setSelected(true);
        } else {
            this.binding.buttonName.setSelected(false);
        }
        this.binding.buttonName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the full rebind that follows refreshes
                // these captured positions.
                MoreButtonAdapter.this.selecPositon = position;
                MoreButtonAdapter.this.notifyDataSetChanged();
                // The listener is called without a null check, so it must be set through the
                // constructor.
                MoreButtonAdapter.this.onItemClickListener.onItemClick(position, item);
            }
        });
    }
}
