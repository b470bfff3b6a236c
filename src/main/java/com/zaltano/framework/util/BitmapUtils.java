package com.zaltano.framework.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap and picture-file conversion to and from base64.
 */
public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    /** Writes base64 picture data to the file path; true when the file was written. */
    public static boolean Base64ToImage(String base64, String path) {
        if (base64 == null || path == null) {
            return false;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
                out.flush();
            }
            return true;
        } catch (IllegalArgumentException | IOException e) {
            AspLog.e(TAG, "Base64ToImage: " + e.getMessage());
            return false;
        }
    }

    /** The bitmap as JPEG in base64 (with line breaks every 76 characters); null for null. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
