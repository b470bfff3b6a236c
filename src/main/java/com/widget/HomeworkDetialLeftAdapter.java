/*
 * Fills the rows of a form's left column. Row 0 is a header that uses the top binding to show the
 * titles of the first two form beans, with a sort icon beside the first. Every other row uses the
 * bottom binding to show the two beans' values side by side, colored by the second bean's data
 * flag and with alternating backgrounds. The header title and each data row send their clicks to
 * the shared mOnClickListener.
 */
package com.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottom2Binding;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemTop2Binding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import app.util.DensityUtil;

import java.util.List;

public class HomeworkDetialLeftAdapter extends ExamDetialLeftAdapter {
    public HomeworkDetialLeftAdapter(Context context, List<FormDataBean> datas, View.OnClickListener listener, int sortMode) {
        super(context, datas, listener, sortMode);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, FormDataBean bean) {
        if (position == 0) {
            // The cast assumes the holder for position 0 was built with the top layout and every
            // other holder with the bottom layout.
            AdapterFormLeftItemTop2Binding adapterFormLeftItemTop2Binding = (AdapterFormLeftItemTop2Binding) holder.getBinding();
            adapterFormLeftItemTop2Binding.llLeftTop.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            adapterFormLeftItemTop2Binding.llLeftTop.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
            adapterFormLeftItemTop2Binding.tvLeftTop.setText(bean.formBeans.get(0).title);
            adapterFormLeftItemTop2Binding.tvLeftTop.setTextColor(mContext.getResources().getColor(R.color.black2));
            // Only the first title text is clickable in the header, and it carries no tag, which
            // is how it differs from data rows.
            adapterFormLeftItemTop2Binding.tvLeftTop.setOnClickListener(mOnClickListener);
            // The header maps sortMode 0 to the down arrow and 1 to the up arrow, and any other
            // value to the neutral arrow.
            if (sortMode == 0) {
                adapterFormLeftItemTop2Binding.ivLeftTop.setImageResource(R.drawable.btn_sort_down_zyb);
            } else if (sortMode == 1) {
                adapterFormLeftItemTop2Binding.ivLeftTop.setImageResource(R.drawable.btn_sort_up_zyb);
            } else {
                adapterFormLeftItemTop2Binding.ivLeftTop.setImageResource(R.drawable.btn_sort_normal_zyb);
            }


            adapterFormLeftItemTop2Binding.tvLeftTop2.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            adapterFormLeftItemTop2Binding.tvLeftTop2.setText(bean.formBeans.get(1).title);
            adapterFormLeftItemTop2Binding.tvLeftTop2.setTextColor(mContext.getResources().getColor(R.color.black2));
            adapterFormLeftItemTop2Binding.tvLeftTop2.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
        } else {
            AdapterFormLeftItemBottom2Binding adapterFormLeftItemBottom2Binding = (AdapterFormLeftItemBottom2Binding) holder.getBinding();
            adapterFormLeftItemBottom2Binding.tvLeftBottom.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            adapterFormLeftItemBottom2Binding.tvLeftBottom.setText(bean.formBeans.get(0).value);
            // Both value cells take their color from formBeans.get(1).data. "f" gives black2, and
            // any other value, including null, gives red.
            if ("f".equals(bean.formBeans.get(1).data)) {
                adapterFormLeftItemBottom2Binding.tvLeftBottom.setTextColor(mContext.getResources().getColor(R.color.black2));
            } else {
                adapterFormLeftItemBottom2Binding.tvLeftBottom.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            // Odd positions are white and even positions use the list background. For example,
            // position 1 is white and position 2 is shaded, while the header at position 0 is
            // always shaded.
            adapterFormLeftItemBottom2Binding.tvLeftBottom.setBackgroundColor(mContext.getResources().getColor(position % 2 != 0 ? R.color.white : R.color.recorrect_list_bg));


            adapterFormLeftItemBottom2Binding.tvLeftBottom2.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            adapterFormLeftItemBottom2Binding.tvLeftBottom2.setText(bean.formBeans.get(1).value);
            if ("f".equals(bean.formBeans.get(1).data)) {
                adapterFormLeftItemBottom2Binding.tvLeftBottom2.setTextColor(mContext.getResources().getColor(R.color.black2));
            } else {
                adapterFormLeftItemBottom2Binding.tvLeftBottom2.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            adapterFormLeftItemBottom2Binding.tvLeftBottom2.setBackgroundColor(mContext.getResources().getColor(position % 2 != 0 ? R.color.white : R.color.recorrect_list_bg));

            // The tag drops the header from the count, so position 1 maps to data index 0. This
            // lets the click listener look up the row that was tapped.
            adapterFormLeftItemBottom2Binding.llLeftItem.setTag(position - 1);
            adapterFormLeftItemBottom2Binding.llLeftItem.setOnClickListener(mOnClickListener);

        }
    }

}
