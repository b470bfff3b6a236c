/*
 * Line chart variant whose y-axis labels are always 0 to 100 in steps of 20, whatever records are
 * passed in, with every label but the zero one shown as a percentage.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ScoreReteLineChartView extends AiLineChartView{
    public ScoreReteLineChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String[] getYScore(List<TwoLevelData> recordList) {
        return new String[]{"0","20","40","60","80","100"};
    }

    @Override
    public void setYScore(String[] score) {
        // The zero label is left without a percent sign.
        tv6.setText(score[0]);

        tv5.setText(score[1]+"%");
        tv4.setText(score[2]+"%");
        tv3.setText(score[3]+"%");
        tv2.setText(score[4]+"%");
        tv1.setText(score[5]+"%");
    }
}
