package com.zaltano.framework.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.MyApplication;

/**
 * Reads resources through the application context, for code that has no Context at hand.
 */
public class ResourceUtils {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(MyApplication.getGlobalContext(), colorId);
    }

    public static String getString(int stringId) {
        return MyApplication.getGlobalContext().getString(stringId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(MyApplication.getGlobalContext(), drawableId);
    }
}
