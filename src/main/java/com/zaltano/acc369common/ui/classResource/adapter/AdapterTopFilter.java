/*
 * Filter adapter styled for a top bar. The selected row gets a rounded background with blue text,
 * and every other row is transparent with white text. It fills in the inflater, data list and
 * context inherited from the base adapter itself. It also caches the screen density, which it uses
 * to set padding in pixels each time a row is bound.
 */
package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;

import java.util.List;

/**
 * description : 顶部精选控件Adapter
 */
public abstract class AdapterTopFilter<T> extends AdapterFilter<T> {

    private final float mDensity;

    public AdapterTopFilter(Context context, List<T> list) {
        // The inherited fields are assigned here, and mContext must be set before the density is
        // read from it on the next lines.
        mInflater = LayoutInflater.from(context);
        this.mDataList = list;
        this.mContext = context;
        // The exact density: at 1.5, 10 dp gives 15px.
        mDensity = mContext.getResources().getDisplayMetrics().density;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the ListView apply the row's
            // layout parameters, and the ListView adds the row itself.
            convertView = mInflater.inflate(R.layout.list_item_simple, parent, false);
        }
        LinearLayout ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
        LinearLayout ll_left = (LinearLayout) convertView.findViewById(R.id.ll_left);
        LinearLayout ll_right = (LinearLayout) convertView.findViewById(R.id.ll_right);
        LinearLayout ll_middle = (LinearLayout) convertView.findViewById(R.id.ll_middle);
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        ll_left.setVisibility(View.GONE);
        ll_right.setVisibility(View.GONE);

        // The background and text colour are set in both branches, so a recycled row never keeps
        // the highlight from an earlier position.
        if (position == selectedPosition) {
            ll_middle.setBackgroundResource(R.drawable.shape_bg_round_corner_day);
            tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_blue));
        } else {
            ll_middle.setBackgroundResource(R.color.transparent);
            tv_content.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        tv_content.setText(getFilterString(position));
        ll_middle.setGravity(Gravity.LEFT);
        // Padding is reapplied on each bind in scaled pixels, using the exact density.
        tv_content.setPadding(dp(10), dp(10), dp(10), dp(10));
        ll_item.setPadding(dp(10), dp(5), dp(10), dp(5));
        return convertView;
    }

    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before truncating. For example, at
     * density 2.625, 5 dp gives 13.125 + 0.5 = 13.625, which becomes 13 px.
     */
    private int dp(int value) {
        return (int) (value * mDensity + 0.5f);
    }
}
