/*
 * Reads a whole file as UTF-8 text into memory. A null path gives an empty string, and a read
 * error is logged and also gives an empty string.
 */
package com.ocr;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files of the OCR screens.
 */
public class FileUtil {

    /** The UTF-8 text of the file; "" when it cannot be read. */
    public static String getFileContent(String filePath) {
        if (filePath == null) {
            return "";
        }
        try (InputStream in = new FileInputStream(new File(filePath))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB blocks; a read can return fewer than 8192 bytes, so only the first n
            // bytes are copied.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("FileUtil", "getFileContent " + filePath + ": " + e.getMessage());
            return "";
        }
    }
}
