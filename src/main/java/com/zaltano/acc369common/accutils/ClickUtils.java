package com.zaltano.acc369common.accutils;

/**
 * Click throttle. isFastClick() returns true when the click may go ahead, that is when at least
 * MIN_CLICK_DELAY_TIME ms passed since the previous click, and false for a too quick repeat.
 */
public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        boolean allowed = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            allowed = true;
        }
        lastClickTime = curClickTime;
        return allowed;
    }
}
