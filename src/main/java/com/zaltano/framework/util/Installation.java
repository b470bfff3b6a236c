package com.zaltano.framework.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A random id made on the first call after installing and kept in the app's private files.
 */
public class Installation {

    private static final String INSTALLATION = "INSTALLATION";
    private static String sID;

    /** The installation id; "" when it can be neither read nor written. */
    public static synchronized String getUuid(Context context) {
        if (sID == null) {
            File file = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!file.exists()) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
                    byte[] bytes = new byte[(int) f.length()];
                    f.readFully(bytes);
                    sID = new String(bytes, StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                AspLog.e("Installation", e.getMessage());
                return "";
            }
        }
        return sID;
    }
}
