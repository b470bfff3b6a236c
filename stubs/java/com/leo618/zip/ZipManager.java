// Stand-in for ZipManager of the leo618 zip library (com.leo618.zip, not served by Maven Central), on
// java.util.zip: zip() packs a file or folder into a zip file on a background thread and reports start,
// progress and the result on the main thread; compress() gzips a text and returns it Base64-encoded.
package com.leo618.zip;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ZipManager() {
    }

    public static void zip(final String targetPath, final String destinationFilePath, final IZipCallback callback) {
        MAIN.post(callback::onStart);
        new Thread(() -> {
            boolean ok;
            try {
                File target = new File(targetPath);
                List<File> files = new ArrayList<>();
                collect(target, files);
                long total = 0;
                for (File f : files) {
                    total += f.length();
                }
                total = Math.max(1, total);
                long done = 0;
                String base = target.getParentFile() == null ? "" : target.getParentFile().getAbsolutePath();
                try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(destinationFilePath))) {
                    byte[] buf = new byte[8192];
                    for (File f : files) {
                        String name = f.getAbsolutePath().substring(base.length()).replaceFirst("^/", "");
                        zos.putNextEntry(new ZipEntry(name));
                        try (InputStream in = new FileInputStream(f)) {
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                zos.write(buf, 0, n);
                                done += n;
                            }
                        }
                        zos.closeEntry();
                        final int percent = (int) (done * 100 / total);
                        MAIN.post(() -> callback.onProgress(percent));
                    }
                }
                ok = true;
            } catch (IOException e) {
                ok = false;
            }
            final boolean success = ok;
            MAIN.post(() -> callback.onFinish(success));
        }, "ZipManager").start();
    }

    private static void collect(File f, List<File> out) {
        if (f.isDirectory()) {
            File[] children = f.listFiles();
            if (children != null) {
                for (File c : children) {
                    collect(c, out);
                }
            }
        } else if (f.isFile()) {
            out.add(f);
        }
    }

    /** Gzips the UTF-8 text and returns it Base64-encoded (no line breaks). */
    public static String compress(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
