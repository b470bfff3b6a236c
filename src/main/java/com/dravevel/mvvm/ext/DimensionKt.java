package com.dravevel.mvvm.ext;

import android.content.Context;

import androidx.annotation.Dimension;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards unchanged to DimensionConversions; only dpToPx needs a Context, so the rest work
 * without one.
 */
public final class DimensionKt {

    public static final float pxToDp(float px) {
        return DimensionConversions.pxToDp(px);
    }

    public static final float dpToPx(@NotNull Context context, @Dimension(unit = Dimension.DP) int dp) {
        return DimensionConversions.dpToPx(context, dp);
    }

    public static final int dpToPxInt(int dp) {
        return DimensionConversions.dpToPxInt(dp);
    }

    public static final float spToPx(float sp) {
        return DimensionConversions.spToPx(sp);
    }
}
