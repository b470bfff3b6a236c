// Stand-in for the VideoCompressor of the videorecorddemo sources (com.liuzhongjun.videorecorddemo, not a
// Maven artifact). There is no transcoder here: compress() writes the source video to the destination
// unchanged on a background thread, reporting start, progress (0-100), success or failure on the main thread.
package com.liuzhongjun.videorecorddemo.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompressor {

    public interface VideoCompressCallback {
        default void onStart() {
        }

        void onSuccess();

        void onFailure();

        void onProgress(float percent);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private VideoCompressor() {
    }

    public static void compress(final String srcPath, final String destPath, final VideoCompressCallback callback) {
        MAIN.post(callback::onStart);
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            File dir = dest.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long total = Math.max(1L, src.length());
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    final float percent = done * 100f / total;
                    MAIN.post(() -> callback.onProgress(percent));
                }
            } catch (IOException e) {
                MAIN.post(callback::onFailure);
                return;
            }
            MAIN.post(callback::onSuccess);
        }, "VideoCompressor").start();
    }
}
