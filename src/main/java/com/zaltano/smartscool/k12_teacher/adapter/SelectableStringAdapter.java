/*
 * Shows strings as labels with a single selected position kept in selectedPosition, starting at 0
 * unless the caller passes a value. Tapping a label moves the selection, redraws every row, and
 * reports the tap to the listener. setSelecPositon changes the selection from code without calling
 * the listener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import app.databinding.SelectButtonItemBinding;

import java.util.List;

/**
 * 可选的String
 */
public class SelectableStringAdapter extends BaseRecyclerAdapter<String> {

    public SelectButtonItemBinding binding;
    public OnItemClickListener itemClickListener;
    /**
     * Not range-checked: a value outside the list, such as -1, leaves every label unselected.
     */
    public int selectedPosition = 0;

    public SelectableStringAdapter(Context context, List<String> data, int layoutId,OnItemClickListener itemClickListener) {
        super(context, data, layoutId);
        this.itemClickListener = itemClickListener;
    }

    public SelectableStringAdapter(Context context,int selectedPosition, List<String> data, int layoutId,OnItemClickListener itemClickListener) {
        super(context, data, layoutId);
        this.itemClickListener = itemClickListener;
        this.selectedPosition=selectedPosition;
    }

    public void setSelecPositon(int position){
        this.selectedPosition=position;
        notifyDataSetChanged();
    }


    @Override
    public void setItemData(BaseViewHolder holder, final int position, final String item) {
        binding = (SelectButtonItemBinding) holder.getBinding();

        binding.label.setText(item);
        // Both branches set the state explicitly, because recycled views would otherwise keep a
        // stale selected flag.
        if(position==selectedPosition){
            binding.label.setSelected(true);
        }else{
            binding.label.setSelected(false);
        }
        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the refresh so that the rebinds see the new
                // position.
                selectedPosition=position;
                notifyDataSetChanged();
                // Not null-checked, so both constructors need a non-null listener.
                itemClickListener.onItemClick(position,item);
            }
        });
    }
}
