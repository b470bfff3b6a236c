/*
 * Static wrappers over android.util.Log under one shared tag; each returns Log's result, or
 * returns 0 without logging when the public enabled flag is false. warn and warning both log at
 * warning level.
 */
package app.util2;

import android.util.Log;

public class OtaLogger {
    public static String TAG = "Telink-OTA";

    public static boolean enabled = true;

    public static int debug(String msg) {
        if (enabled) {
            return Log.d(TAG, msg);
        }
        return 0;
    }

    public static int warn(String msg) {
        if (enabled) {
            return Log.w(TAG, msg);
        }
        return 0;
    }

    public static int info(String msg) {
        if (enabled) {
            return Log.i(TAG, msg);
        }
        return 0;
    }

    public static int warning(String msg) {
        if (enabled) {
            return Log.w(TAG, msg);
        }
        return 0;
    }
}
