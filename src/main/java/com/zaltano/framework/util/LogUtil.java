package com.zaltano.framework.util;

import android.util.Log;

/**
 * Tagless logcat helper; allowLog is cleared in release builds.
 */
public class LogUtil {

    public static boolean allowLog = true;

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        if (allowLog) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (allowLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(Throwable tr) {
        if (allowLog) {
            Log.e(TAG, String.valueOf(tr), tr);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (allowLog) {
            Log.e(TAG, String.valueOf(msg), tr);
        }
    }
}
