/*
 * A variant of the left column that swaps in the blue bottom-row layout. It overrides
 * getFormLeftBottomLayout and setItemData together, because onCreateViewHolder inflates whatever
 * layout the former names and setItemData here casts content rows to the blue binding class.
 */
package com.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottomBlueBinding;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemTopBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class BookQAnilysisLeftAdapter extends BaseFormLeftAdapter {
    public BookQAnilysisLeftAdapter(Context context, List<FormDataBean> data,
                                    View.OnClickListener onClickListener) {
        super(context, data, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, FormDataBean data) {
        // Unlike the base header, this sizes the text view itself to the shared width and the
        // parent's height. It leaves the outer container's layout params untouched and does not
        // apply the 60 dp header height.
        if (position == 0) {
            AdapterFormLeftItemTopBinding binding = (AdapterFormLeftItemTopBinding) holder.getBinding();
            binding.tvLeftTop.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.tvLeftTop.setText(data.formBeans.get(0).title);
            binding.tvLeftTop.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
        } else {
            AdapterFormLeftItemBottomBlueBinding binding = (AdapterFormLeftItemBottomBlueBinding) holder.getBinding();
            binding.tvLeftBottom.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.tvLeftBottom.setText(data.formBeans.get(0).value);
            binding.tvLeftBottom.setBackgroundColor(mContext.getResources().getColor(position % 2 != 0 ? R.color.white : R.color.recorrect_list_bg));
            // The data-row index without the header, as in the base class.
            binding.tvLeftBottom.setTag(position - 1);
            binding.tvLeftBottom.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getFormLeftBottomLayout() {
        return R.layout.adapter_form_left_item_bottom_blue;
    }
}
