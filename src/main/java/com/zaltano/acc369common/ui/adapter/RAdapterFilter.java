/*
 * Base for single-choice filter lists: subclasses supply each row's text, and the adapter marks
 * the row at selectedPosition as chosen.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public abstract class RAdapterFilter<D> extends BaseRecyclerAdapter<D> {

    /**
     * Starts at 0, so the first row shows as chosen until setSelectedPosition is called.
     */
    public int selectedPosition;

    /**
     * Fills the base fields directly rather than passing them to a base constructor; no binding
     * variable id is set because onBindViewHolder sets its own variables.
     */
    public RAdapterFilter(Context context, List<D> dataList) {
        mContext = context;
        mLayoutId = R.layout.adapter_simple_filter_item;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    /**
     * 设置选定项
     *
     * @param position
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    //抽象出当前适配器显示的字符串
    public abstract String getFilterString(int position);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // A selection change rebinds every row, so this comparison clears the old row and marks
        // the new one.
        binding.setVariable(BR.isChosed, position == selectedPosition);
        binding.setVariable(BR.info, getFilterString(position));
        holder.getBinding().executePendingBindings();
    }
}
