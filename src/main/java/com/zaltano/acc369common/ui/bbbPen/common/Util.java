package com.zaltano.acc369common.ui.bbbPen.common;

import android.content.Context;

import com.dalrilor.bpen.common.BijiListType;

/**
 * Helpers of the smart-pen drawing views: paper table index and on-screen page size.
 */
public class Util {

    /** Index into BijiListType's paper tables for a paper type; unknown types use paper 0. */
    public static int getIntByStr(long paperType) {
        if (paperType < 0 || paperType >= BijiListType.PAPER_TYPE_COUNT) {
            return 0;
        }
        return (int) paperType;
    }

    /** The same for a paper type given as text ("12"). */
    public static int getIntByStr(String paperType) {
        try {
            return getIntByStr(Long.parseLong(paperType.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Page of pageWidth x pageHeight shown across the screen width: {width, height} in px. */
    public static float[] getC_width(Context context, float pageWidth, float pageHeight) {
        float width = context.getResources().getDisplayMetrics().widthPixels;
        return new float[]{width, width * pageHeight / pageWidth};
    }

    /** Page of pageWidth x pageHeight fitted into a viewWidth x viewHeight view: {width, height} in px. */
    public static float[] getC_width(Context context, float pageWidth, float pageHeight, float viewWidth, float viewHeight) {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return getC_width(context, pageWidth, pageHeight);
        }
        float scale = Math.min(viewWidth / pageWidth, viewHeight / pageHeight);
        return new float[]{pageWidth * scale, pageHeight * scale};
    }
}
