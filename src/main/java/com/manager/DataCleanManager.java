package com.manager;

import android.content.Context;

import java.io.File;

/**
 * Clears cached data of the app.
 */
public class DataCleanManager {

    /** Folders of the app data dir that hold the X5 (TBS) web kernel and its caches. */
    private static final String[] X5_DIRS = {"app_tbs", "app_tbs_64", "app_x5webview", "app_tbs_common_share"};

    /**
     * Deletes the downloaded X5 web kernel and its caches, so that the kernel is set up again on
     * the next start.
     */
    public static void deleteX5(Context context) {
        if (context == null) {
            return;
        }
        File dataDir = new File(context.getApplicationInfo().dataDir);
        for (String name : X5_DIRS) {
            deleteDir(new File(dataDir, name));
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        return dir.delete();
    }
}
