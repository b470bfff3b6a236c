// Part of the Telink BLE OTA stand-in (Telink OTA SDK, a vendor AAR not on Maven Central; OTA is a device
// service): its logger, on android.util.Log.
package com.telink.ota.util;

import android.util.Log;

public final class OtaLogger {
    private OtaLogger() {
    }

    public static void d(String msg) {
        Log.d("TelinkOta", msg);
    }
}
