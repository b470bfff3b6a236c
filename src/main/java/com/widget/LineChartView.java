package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Chart body of AiLineChartView: the same column-per-item line drawing as LineIntervalView, with
 * its own tap listener type.
 */
public class LineChartView extends LineIntervalView {

    public LineChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called when a column is tapped: anchor is this view, x and y the touch point inside it, data
     * the item of that column.
     */
    public interface OnLineChartListener {
        void onClick(View anchor, float x, float y, TwoLevelData data);
    }

    public void setLineChartListener(OnLineChartListener lineChartListener) {
        super.setLineChartListener(lineChartListener == null ? null
                : (LineIntervalView.OnLineChartListener) lineChartListener::onClick);
    }
}
