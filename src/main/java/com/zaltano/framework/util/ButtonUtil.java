package com.zaltano.framework.util;

import android.os.SystemClock;

/**
 * Guards against double taps: a click within the interval after the last accepted one is a repeat.
 */
public class ButtonUtil {

    private static final long DEFAULT_INTERVAL = 1000;
    private static long lastClickTime;

    /** True when the previous accepted click was less than a second ago. */
    public static boolean isRepeatClick() {
        return isRepeatClick(DEFAULT_INTERVAL);
    }

    /** True when the previous accepted click was less than interval ms ago. */
    public static synchronized boolean isRepeatClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
