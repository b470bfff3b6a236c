/*
 * Fills the inherited indicator views of ChartIndicateView: setData puts the given drawable
 * resource into mImageView and the label into mTextView.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineChartIndicateView extends ChartIndicateView {
    public LineChartIndicateView(@NonNull Context context) {
        super(context);
    }

    public LineChartIndicateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(int res, String text) {
        mImageView.setImageResource(res);
        mTextView.setText(text);
    }
}
