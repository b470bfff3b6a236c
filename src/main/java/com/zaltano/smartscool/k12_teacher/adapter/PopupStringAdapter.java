/*
 * Binds a list of strings into popup rows and reports row taps back to the caller. Each bind sets
 * the row text and attaches a click handler. The handler logs the tapped string and passes its
 * position and value to the listener given at construction, if there is one.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import app.databinding.AdapterBaseStringListItemBinding;

import java.util.List;

public class PopupStringAdapter extends BaseRecyclerAdapter<String> {

    public AdapterBaseStringListItemBinding binding;
    /**
     * Stays null when the three-argument constructor is used, so taps are then only logged.
     */
    private OnItemClickListener itemClickListener;


    public PopupStringAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }


    public PopupStringAdapter(Context context, List<String> data, int layoutId, OnItemClickListener itemClickListener) {
        super(context, data, layoutId);
        this.itemClickListener=itemClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, String item) {
        // The field is overwritten on every bind, so afterwards it refers to the last bound row,
        // not to any particular one.
        binding = (AdapterBaseStringListItemBinding) holder.getBinding();
        binding.itemText.setText(item);
        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("popWindow", "click"+item );
                if(itemClickListener!=null)itemClickListener.onItemClick(position,item);
            }
        });


    }

}
