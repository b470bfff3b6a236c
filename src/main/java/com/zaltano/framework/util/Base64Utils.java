/*
 * Encodes bytes, files and content Uris to Base64 through readAll. Read failures are logged and
 * give null instead of an exception.
 */
package com.zaltano.framework.util;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 text (without line breaks) of bytes and files.
 */
public class Base64Utils {

    private static final String TAG = "Base64Utils";

    /**
     * NO_WRAP leaves out the line breaks that DEFAULT inserts.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        // Malformed input throws IllegalArgumentException.
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** Base64 of the file's content; null when it cannot be read. */
    public static String fileToBase64(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        // try-with-resources closes the file on every path.
        try (InputStream in = new FileInputStream(file)) {
            return encode(readAll(in));
        } catch (IOException e) {
            AspLog.e(TAG, "fileToBase64: " + e.getMessage());
            return null;
        }
    }

    /** Base64 of the content behind the Uri; null when it cannot be read. */
    public static String fileToBase64(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A content provider may return a null stream.
            if (in == null) {
                return null;
            }
            return encode(readAll(in));
        } catch (IOException | SecurityException e) {
            AspLog.e(TAG, "fileToBase64: " + e.getMessage());
            return null;
        }
    }

    /**
     * Holds the whole content in memory, copying 8 KB at a time until read returns -1.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
