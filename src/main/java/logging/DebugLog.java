package logging;

import android.util.Log;

/**
 * Single-tag debug log; allowLog is cleared in release builds.
 */
public class DebugLog {

    public static boolean allowLog = true;

    private static final String TAG = "LogUtil2";

    public static void log(String msg) {
        if (allowLog) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
