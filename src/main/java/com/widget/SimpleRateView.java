/*
 * Row of images rebuilt on each setRate call: total images, with the first rate of them using the
 * selected drawable and the rest the unselected one. Drawables are picked by
 * ParamsKey.IS_INK_SCREEN.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.ParamsKey;

import app.util.DensityUtil;

/**
 * 简单的评分控件,通过setRate设置评分，setTotal设置总数
 */

public class SimpleRateView extends LinearLayout {
    private int total = 5;

    public SimpleRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRate(int rate) {
        // Clearing first keeps repeated calls from stacking rows. For example, rate 3 with total 5
        // gives three selected and two unselected images; a rate at or above total fills all of
        // them, and zero or below fills none.
        this.removeAllViews();
        for (int i = 0; i < total; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(5, 5, 5, 5);
            // Each image is 16dp square, converted to pixels, while the padding above is a raw 5
            // pixels.
            LayoutParams lp = new LayoutParams(DensityUtil.dip2px(getContext(), 16.0F), DensityUtil.dip2px(getContext(), 16.0F));
            imageView.setLayoutParams(lp);
            if (i < rate) {
                imageView.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.rate_select_msp : R.drawable.rate_select);
            } else {
                imageView.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.rate_unselected_msp : R.drawable.rate_unselected);
            }
            addView(imageView);
        }
    }

    /**
     * Takes effect only on the next setRate call; existing images stay until then.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
