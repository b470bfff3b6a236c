/*
 * Lists record types by name in a popup, on MyBaseAdapter's click-by-position-tag mechanism.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.databinding.ToolbarPopListItemBinding;
import com.zaltano.acc369common.model.bean.InteractRecordType;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class PopTypeListAdapter extends MyBaseAdapter<InteractRecordType> {
    public PopTypeListAdapter(Context context, List<InteractRecordType> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
       InteractRecordType recordType = mDataList.get(position);
        ToolbarPopListItemBinding popBinding = (ToolbarPopListItemBinding) holder.getBinding();
        popBinding.semester.setText(recordType.getTypeName());
        // Plain setTextSize uses sp units, so rows render at 14 sp whatever size the layout sets.
        popBinding.semester.setTextSize(14);
        holder.itemView.setTag(position);
    }
}
