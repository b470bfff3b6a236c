package com.dalrilor.bpen.common;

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
 * Downloads a file (the pen firmware) into a directory, reporting progress in percent.
 * Callbacks run on OkHttp's worker thread.
 */
public class DownLoadUtils {

    public interface DownloadCallback {
        void onFailed();

        void onSuccess();

        void onProgress(int progress);
    }

    private static DownLoadUtils instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownLoadUtils get() {
        if (instance == null) {
            instance = new DownLoadUtils();
        }
        return instance;
    }

    /**
     * @param replace when true an existing file of that name is downloaded again; when false it
     *                is kept and reported as downloaded
     */
    public void download(String url, String dirPath, String fileName, boolean replace, final DownloadCallback callback) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onFailed();
            return;
        }
        final File target = new File(dir, fileName);
        if (target.exists()) {
            if (!replace) {
                callback.onSuccess();
                return;
            }
            target.delete();
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    callback.onFailed();
                    return;
                }
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                callback.onProgress(percent);
                            }
                        }
                    }
                } catch (IOException e) {
                    target.delete();
                    callback.onFailed();
                    return;
                } finally {
                    response.close();
                }
                callback.onSuccess();
            }
        });
    }
}
