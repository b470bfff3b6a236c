// Part of the MyOkHttp stand-in (com.tsy:myokhttp, not served): downloads url into filePath, reporting
// start, progress and the finished file to a DownloadResponseHandler on the main thread.
package com.tsy.sdk.myokhttp.builder;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.tsy.sdk.myokhttp.response.IResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder extends OkHttpRequestBuilder<DownloadBuilder> {

    private String filePath;

    public DownloadBuilder(MyOkHttp myOkHttp) {
        super(myOkHttp);
    }

    public DownloadBuilder filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    @Override
    public void enqueue(IResponseHandler handler) {
        if (handler instanceof DownloadResponseHandler) {
            enqueue((DownloadResponseHandler) handler);
        } else {
            send(newRequest().get().build(), handler);
        }
    }

    public void enqueue(final DownloadResponseHandler handler) {
        myOkHttp.getOkHttpClient().newCall(newRequest().get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final String msg = String.valueOf(e.getMessage());
                MyOkHttp.runOnMain(() -> handler.onFailure(msg));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    final String msg = "fail status=" + response.code();
                    response.close();
                    MyOkHttp.runOnMain(() -> handler.onFailure(msg));
                    return;
                }
                ResponseBody body = response.body();
                final long total = body == null ? 0 : body.contentLength();
                MyOkHttp.runOnMain(() -> handler.onStart(total));
                final File file = new File(filePath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        final long current = done;
                        MyOkHttp.runOnMain(() -> handler.onProgress(current, total));
                    }
                } catch (IOException e) {
                    final String msg = String.valueOf(e.getMessage());
                    MyOkHttp.runOnMain(() -> handler.onFailure(msg));
                    return;
                } finally {
                    response.close();
                }
                MyOkHttp.runOnMain(() -> handler.onFinish(file));
            }
        });
    }
}
