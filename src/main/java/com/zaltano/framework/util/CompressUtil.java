/*
 * Unpacks a zip archive into a folder by streaming each entry through one 8 KB buffer, creating
 * missing folders as it goes and skipping any entry whose resolved path leaves the target.
 */
package com.zaltano.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip archives.
 */
public class CompressUtil {

    private static final String TAG = "CompressUtil";

    /**
     * Extracts the zip file into the folder (created when missing), keeping the archive's
     * sub-folders. Entries that would land outside the folder are skipped. True when done.
     */
    public static boolean unzip(String zipFilePath, String destDirPath) {
        File destDir = new File(destDirPath);
        if (!destDir.exists() && !destDir.mkdirs()) {
            return false;
        }
        try (InputStream fileIn = new FileInputStream(zipFilePath);
             ZipInputStream zipIn = new ZipInputStream(fileIn)) {
            // The trailing separator keeps a sibling such as /data/out2 from passing the prefix
            // check for /data/out.
            String destCanonical = destDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Canonical paths resolve "..", so an entry named "../x" lands outside and is
                // skipped.
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    AspLog.w(TAG, "skip entry outside target: " + entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        int n;
                        // read returns -1 at the end of the current entry, not the archive, so
                        // this copies one entry.
                        while ((n = zipIn.read(buffer)) != -1) {
                            os.write(buffer, 0, n);
                        }
                    }
                }
                zipIn.closeEntry();
            }
            return true;
        } catch (IOException e) {
            AspLog.e(TAG, "unzip " + zipFilePath + ": " + e.getMessage());
            return false;
        }
    }
}
