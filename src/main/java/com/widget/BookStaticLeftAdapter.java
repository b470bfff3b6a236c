/*
 * Fills the left column of a form: row 0 is drawn by the base adapter as the header, and each
 * later row shows its first form bean's value in a cell that carries the row's data index and the
 * fragment's click listener.
 */
package com.widget;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottom2Binding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Left (student name) column of the exercise-book statistics form by student.
 */
public class BookStaticLeftAdapter extends BaseFormLeftAdapter {

    public BookStaticLeftAdapter(Context context, List<FormDataBean> data, View.OnClickListener onClickListener) {
        super(context, data, onClickListener);
    }

    /** A row's cell is tv_left_bottom2, which the fragment's listener opens the student's details from. */
    @Override
    public int getFormLeftBottomLayout() {
        return R.layout.adapter_form_left_item_bottom2;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, FormDataBean data) {
        // Position 0 is the header row, so it keeps the base adapter's layout and binding.
        if (position == 0) {
            super.setItemData(holder, position, data);
            return;
        }
        AdapterFormLeftItemBottom2Binding binding = (AdapterFormLeftItemBottom2Binding) holder.getBinding();
        // Expects each non-header row to hold at least one form bean; only the first one's value
        // is shown.
        binding.tvLeftBottom2.setText(data.formBeans.get(0).value);
        // The tag counts from the first data row, so position 3 is tagged 2.
        binding.tvLeftBottom2.setTag(position - 1);
        binding.tvLeftBottom2.setOnClickListener(mOnClickListener);
    }
}
