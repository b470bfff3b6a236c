package com.widget;

import android.graphics.Color;

/**
 * Line colours of the charts, one per series in order.
 */
public class ChartColorParams {

    public static final int[] COLOR = {
            Color.parseColor("#4A90E2"),
            Color.parseColor("#50C878"),
            Color.parseColor("#F5A623"),
            Color.parseColor("#E94B3C"),
            Color.parseColor("#9B59B6"),
            Color.parseColor("#1ABC9C"),
            Color.parseColor("#F06292"),
            Color.parseColor("#8D6E63"),
    };
}
