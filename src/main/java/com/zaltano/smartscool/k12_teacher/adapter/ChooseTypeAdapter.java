/*
 * Shows a row of buttons, one per ButtonBean, and keeps one of them marked selected by index.
 * setItemData draws each row from selectedPosition. A tap or a call to setSelecPositon changes
 * that index and rebinds the list, and a tap then reports the position and bean to the listener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.ChooseTypeButtonItemBinding;
import com.zaltano.acc369common.model.bean.ButtonBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class ChooseTypeAdapter extends BaseRecyclerAdapter<ButtonBean> {

    public BaseRecyclerAdapter.OnItemClickListener listener;
    /**
     * Holds only the binding of the row bound most recently, since setItemData overwrites it on
     * each bind.
     */
    public ChooseTypeButtonItemBinding binding;
    /**
     * The constructor without this argument leaves it at the int default 0, so the first row
     * starts selected.
     */
    public int selectedPosition;

    public ChooseTypeAdapter(Context context, List<ButtonBean> mDatas, int itemLayoutId, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        super(context, mDatas, itemLayoutId);
        this.listener = onItemClickListener;
    }

    public ChooseTypeAdapter(Context context,int selectedPosition, List<ButtonBean> mDatas, int itemLayoutId, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        super(context, mDatas, itemLayoutId);
        this.listener = onItemClickListener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, final ButtonBean bean) {

        binding = (ChooseTypeButtonItemBinding)holder.getBinding();
        binding.buttonName.setText(bean.buttonName);

        if (position == selectedPosition){
            binding.buttonName.setSelected(true);
        }else{
            binding.buttonName.setSelected(false);
        }


        binding.buttonName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The index is changed before the full refresh so the rebind clears the old row
                // and marks the tapped one; only then is the listener told.
                selectedPosition = position;
                notifyDataSetChanged();

                listener.onItemClick(position,bean);
            }
        });



    }

    public void setSelecPositon(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
