/*
 * Downloads a file over HTTP with OkHttp into a given folder, writing first to a temporary file
 * and moving it into place once complete. download is the only entry point: it runs the request
 * asynchronously and sends every listener call through post, so progress, success and failure all
 * reach the listener on the main thread.
 */
package com.dalrilor.bpen.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (the pen firmware) into a folder; the callback runs on the main thread.
 */
public class DownLoadUtils {

    public interface DownloadCallback {
        void onFailed();

        void onSuccess();

        /** Percent done, 0 to 100. */
        void onProgress(int progress);
    }

    private static final String TAG = "DownLoadUtils";
    /**
     * Created lazily by get, so every download shares one OkHttpClient and one main-thread
     * handler.
     */
    private static DownLoadUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownLoadUtils() {
    }

    public static synchronized DownLoadUtils get() {
        if (instance == null) {
            instance = new DownLoadUtils();
        }
        return instance;
    }

    /**
     * Downloads url to saveDir/fileName. With overwrite an existing file is replaced, otherwise an
     * existing file counts as downloaded at once.
     */
    public void download(String url, String saveDir, String fileName, boolean overwrite, final DownloadCallback callback) {
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File target = new File(dir, fileName);
        // Without overwrite, an existing file counts as a success and no request is made; its
        // contents are not checked.
        if (target.exists() && !overwrite) {
            // Posted rather than called directly, so the listener still runs on the main thread
            // and only after download has returned.
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
            return;
        }
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once, and the callback below runs on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + e.getMessage());
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // An HTTP error status or a missing body becomes an IOException and goes down the
                // same onFailure path.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Bytes go to a .tmp file beside the target, so the target name only appears once
                // the file is complete.
                File temp = new File(target.getParentFile(), target.getName() + ".tmp");
                // contentLength is -1 when the server sends no length, and then no progress is
                // reported.
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // For example, total 100000 and done 24576 give 24. A percent is
                            // posted only when it changes, so there are at most 101 progress
                            // posts.
                            final int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                } catch (IOException e) {
                    // The partial temp file is removed before the failure is reported.
                    temp.delete();
                    response.close();
                    onFailure(call, e);
                    return;
                }
                response.close();
                // The old file is deleted first, so replacing an existing target does not depend
                // on renameTo.
                if (target.exists()) {
                    target.delete();
                }
                if (!temp.renameTo(target)) {
                    onFailure(call, new IOException("cannot move to " + target));
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }

    /**
     * Every listener call passes through here, so it runs on the main looper.
     */
    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
