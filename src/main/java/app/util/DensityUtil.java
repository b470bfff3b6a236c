package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to px conversion and screen size. The forms without a Context use the system display
 * metrics.
 */
public class DensityUtil {

    /** dp to px with the context's density, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        return toPx(context.getResources().getDisplayMetrics().density, dpValue);
    }

    /** dp to px with the system density, rounded to the nearest pixel. */
    public static int dip2px(float dpValue) {
        return toPx(Resources.getSystem().getDisplayMetrics().density, dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dp2px(float dpValue) {
        return dip2px(dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dipToPx(float dpValue) {
        return dip2px(dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dip2px(dpValue);
    }

    public static int dpToPxWithContext(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private static int toPx(float scale, float value) {
        return (int) (value * scale + 0.5f);
    }
}
