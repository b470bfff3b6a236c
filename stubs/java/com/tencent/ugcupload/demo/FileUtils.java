// Stand-in for FileUtils of Tencent Cloud VOD's UGC upload demo sources (com.tencent.ugcupload.demo, not a
// Maven artifact): turns a file path into a Uri.
package com.tencent.ugcupload.demo;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static Uri pathToUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
