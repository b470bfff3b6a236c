/*
 * Fills the fixed left column of the exam detail table, which shows the first two entries of each
 * row's formBeans. Position 0 is a header built from the two titles, with a sort arrow picked by
 * sortMode. Every later position is a data row showing the two values, striped by position and
 * turned red when the second entry's data equals "m". The header text, each first value and each
 * whole row all share the single click listener passed in.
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

public class ExamDetialLeftAdapter extends NoRelateLeftAdapter {
    /**
     * Public and read only in setItemData, so a change shows on the next bind: 0 gives the down
     * arrow, 1 the up arrow and anything else the neutral one.
     */
    public int sortMode;
    public ExamDetialLeftAdapter(Context context, List<FormDataBean> mFormLeftDatas, View.OnClickListener onClickListener,int sortMode) {
        super(context, mFormLeftDatas, onClickListener);
        this.sortMode = sortMode;
    }

    @Override
    public int getFormLeftTopLayout() {
        return R.layout.adapter_form_left_item_top2;
    }

    @Override
    public int getFormLeftBottomLayout() {
        return R.layout.adapter_form_left_item_bottom2;
    }

    @Override
    public int getFormEvenWidth() {
        // A fifth of the screen width less dpToPx(20), truncated; for example, 1080 and 60 give
        // 204.
        return (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(20)) / 5;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, FormDataBean formDataBean) {
        // The casts below rely on position 0 holding the top layout's binding and every other
        // position holding the bottom one; a mismatch throws ClassCastException.
        if (position == 0) {
            AdapterFormLeftItemTop2Binding binding = (AdapterFormLeftItemTop2Binding) holder.getBinding();
            binding.llLeftTop.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            binding.llLeftTop.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
            binding.tvLeftTop.setText(formDataBean.formBeans.get(0).title);
            binding.tvLeftTop.setTextColor(mContext.getResources().getColor(R.color.black2));
            binding.tvLeftTop.setOnClickListener(mOnClickListener);
            if(sortMode == 0){
                binding.ivLeftTop.setImageResource(R.drawable.btn_sort_down_zyb);
            }else if(sortMode == 1){
                binding.ivLeftTop.setImageResource(R.drawable.btn_sort_up_zyb);
            }else{
                binding.ivLeftTop.setImageResource(R.drawable.btn_sort_normal_zyb);
            }
            binding.tvLeftTop2.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            binding.tvLeftTop2.setText(formDataBean.formBeans.get(1).title);
            binding.tvLeftTop2.setTextColor(mContext.getResources().getColor(R.color.black2));
            binding.tvLeftTop2.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
        }else{
            AdapterFormLeftItemBottom2Binding binding = (AdapterFormLeftItemBottom2Binding) holder.getBinding();
            binding.tvLeftBottom.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            binding.tvLeftBottom.setText(formDataBean.formBeans.get(0).value);
            binding.tvLeftBottom.setTextColor(mContext.getResources().getColor("m".equals(formDataBean.formBeans.get(1).data) ? R.color.red : R.color.black2));
            // Even positions get the list background and odd ones white, so position 1 is white
            // and position 2 is shaded.
            binding.tvLeftBottom.setBackgroundColor(mContext.getResources().getColor(position%2==0?R.color.recorrect_list_bg:R.color.white));
            // The tag is the data index without the header row, so position 3 is tagged 2; the
            // same value is set on the whole row below.
            binding.tvLeftBottom.setTag(position-1);
            binding.tvLeftBottom.setOnClickListener(mOnClickListener);
            binding.tvLeftBottom2.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            binding.tvLeftBottom2.setText(formDataBean.formBeans.get(1).value);
            binding.tvLeftBottom2.setTextColor(mContext.getResources().getColor("m".equals(formDataBean.formBeans.get(1).data)? R.color.red : R.color.black2));
            binding.tvLeftBottom2.setBackgroundColor(mContext.getResources().getColor(position%2==0?R.color.recorrect_list_bg:R.color.white));
            binding.llLeftItem.setTag(position-1);
            binding.llLeftItem.setOnClickListener(mOnClickListener);


        }
    }
}
