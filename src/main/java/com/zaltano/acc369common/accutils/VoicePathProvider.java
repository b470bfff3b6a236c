/*
 * Builds the folder for voice recordings under the app's external files directory, falling back to
 * internal storage when that is unavailable, and creates it when missing.
 */
package com.zaltano.acc369common.accutils;

import android.content.Context;

import com.MyApplication;

import java.io.File;

/**
 * Folder of the voice recordings, ending with "/".
 */
public class VoicePathProvider {

    public static String getPath() {
        Context context = MyApplication.getGlobalContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
