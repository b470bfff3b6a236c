/*
 * Converts between px, dp and sp. Most methods use the system display metrics, not an app Context,
 * so they ignore any per-context density.
 */
package com.dravevel.mvvm.ext;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Dimension conversions behind the DimensionKt facade. Those without a Context use the system
 * display metrics.
 */
final class DimensionConversions {

    private DimensionConversions() {
    }

    static float pxToDp(float px) {
        // At density 2.0, 30 px gives 15 dp.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    static float dpToPx(Context context, int dp) {
        // Unlike the others, this uses the given context's metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static int dpToPxInt(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28.0, giving 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    static float spToPx(float sp) {
        // Also applies the system font scale, not only density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
