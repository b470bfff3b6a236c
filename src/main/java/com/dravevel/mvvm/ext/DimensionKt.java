package com.dravevel.mvvm.ext;

import android.content.Context;

import androidx.annotation.Dimension;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards unchanged to DimensionKt2; only dpToPx needs a Context, so the rest work
 * without one.
 */
public final class DimensionKt {

    public static final float pxToDp(float px) {
        return DimensionKt2.pxToDp(px);
    }

    public static final float dpToPx(@NotNull Context context, @Dimension(unit = Dimension.DP) int dp) {
        return DimensionKt2.dpToPx(context, dp);
    }

    public static final int dpToPxInt(int dp) {
        return DimensionKt2.dpToPxInt(dp);
    }

    public static final float spToPx(float sp) {
        return DimensionKt2.spToPx(sp);
    }
}
