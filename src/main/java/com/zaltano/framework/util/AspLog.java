/*
 * Forwards each call to android.util.Log at the matching level while isPrintLog is true.
 * String.valueOf turns a null message into "null".
 */
package com.zaltano.framework.util;

import android.util.Log;

/**
 * Logcat wrapper that can be switched off as a whole through isPrintLog (release builds).
 */
public class AspLog {

    /**
     * Read on every call, so changing it affects every level and tag at once.
     */
    public static boolean isPrintLog = true;

    public static void v(String tag, String msg) {
        if (isPrintLog) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isPrintLog) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isPrintLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (isPrintLog) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isPrintLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
