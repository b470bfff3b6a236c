package com.widget;

import com.zaltano.acc369common.R;

/**
 * Line colours of the charts, one per series in order, as colour resource ids (the charts resolve
 * them with getResources().getColor).
 */
public class ChartColorParams {

    public static final int[] COLOR = {
            R.color.chart_color_0,
            R.color.chart_color_1,
            R.color.chart_color_2,
            R.color.chart_color_3,
            R.color.chart_color_4,
            R.color.chart_color_5,
            R.color.chart_color_6,
            R.color.chart_color_7,
    };
}
