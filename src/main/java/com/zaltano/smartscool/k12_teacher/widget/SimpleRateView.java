/*
 * Shows a rating as a row of icons that each setRate call rebuilds from scratch: total icons, with
 * the first rate of them selected and the rest unselected.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltano.smartscool.k12_teacher.R;

import app.util.DensityUtil;

public class SimpleRateView extends LinearLayout {
    private int total = 5;

    public SimpleRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With total 5 and rate 3, three selected icons are followed by two unselected ones; a rate of
     * 0 or less selects none, and a rate above total selects all.
     */
    public void setRate(int rate) {
        removeAllViews();
        for (int i = 0; i < total; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setPadding(5, 5, 5, 5);
            iv.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 16.0F), DensityUtil.dp2px(getContext(), 16.0F)));
            if (i < rate) {
                iv.setImageResource(R.drawable.rate_select);
            } else {
                iv.setImageResource(R.drawable.rate_unselected);
            }
            addView(iv);
        }
    }

    /**
     * Takes effect only on the next setRate, because the existing icons are not rebuilt here.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
