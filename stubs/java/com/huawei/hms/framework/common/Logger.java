// Stand-in for HMS's Logger (com.huawei.hms framework-common, served only by Huawei's repository): logs
// through android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
