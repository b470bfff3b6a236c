package com.dalrilor.bpen.callback;

/**
 * Result of the firmware version check.
 */
public interface CheckVersionCallback {

    /**
     * @param code 1 when a firmware for the pen was found
     */
    void callback(int code, String newestFirmware, String url);

    void onError(int code, String errorMsg);
}
