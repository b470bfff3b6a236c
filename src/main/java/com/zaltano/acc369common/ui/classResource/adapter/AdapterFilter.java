/*
 * Base ListView adapter for filter lists, where each row shows only the centre text of
 * list_item_simple. The row at selectedPosition is drawn in blue and every other row in the main
 * text colour. Subclasses supply the data and the text for each row through getFilterString.
 * Calling setSelectedPosition moves the highlight and redraws the list.
 */
package com.zaltano.acc369common.ui.classResource.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.YsBaseAdapter;

/**
 * 筛选Listview适配器
 */
public abstract class AdapterFilter<T> extends YsBaseAdapter<T> {

    /**
     * This is the index of the highlighted row, and it starts at the first row. If it is written
     * directly rather than through setSelectedPosition, the list is not redrawn.
     */
    public int selectedPosition = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_simple, null);
        }
        LinearLayout ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
        LinearLayout ll_left = (LinearLayout) convertView.findViewById(R.id.ll_left);
        LinearLayout ll_middle = (LinearLayout) convertView.findViewById(R.id.ll_middle);
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        LinearLayout ll_right = (LinearLayout) convertView.findViewById(R.id.ll_right);

        // Background, side panels and gravity are set again on every bind, because a recycled
        // convertView may carry settings from an earlier use.
        ll_item.setBackgroundResource(R.color.bg_color_white);
        ll_left.setVisibility(View.GONE);
        ll_right.setVisibility(View.GONE);

        ll_middle.setGravity(Gravity.LEFT);
        tv_content.setText(getFilterString(position));
        if (selectedPosition == position) {
            tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_blue));
        } else {
            tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_main));
        }
        return convertView;
    }

    /**
     * Subclasses return the label for the row at the given position, usually taken from the item
     * at that index.
     */
    public abstract String getFilterString(int position);

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redrawing rebinds the visible rows, so the old row loses its blue text and the new row
        // gains it.
        notifyDataSetChanged();
    }
}
