// Stand-in for MyOkHttp (com.tsy:myokhttp, not served by Maven Central): a small request helper on top of
// okhttp3. post()/get()/upload()/download() return builders; each call carries a tag so cancel(tag) can stop
// it; the response handlers are called on the main thread.
package com.tsy.sdk.myokhttp;

import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.myokhttp.builder.DownloadBuilder;
import com.tsy.sdk.myokhttp.builder.GetBuilder;
import com.tsy.sdk.myokhttp.builder.PostBuilder;
import com.tsy.sdk.myokhttp.builder.UploadBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MyOkHttp {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient defaultClient;

    private final OkHttpClient client;

    public MyOkHttp() {
        this(null);
    }

    public MyOkHttp(OkHttpClient client) {
        this.client = client;
    }

    /** The client every request of this helper goes through; subclasses may return their own. */
    public OkHttpClient getOkHttpClient() {
        if (client != null) {
            return client;
        }
        synchronized (MyOkHttp.class) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            return defaultClient;
        }
    }

    public PostBuilder post() {
        return new PostBuilder(this);
    }

    public GetBuilder get() {
        return new GetBuilder(this);
    }

    public UploadBuilder upload() {
        return new UploadBuilder(this);
    }

    public DownloadBuilder download() {
        return new DownloadBuilder(this);
    }

    /** Cancels every queued or running call whose tag equals the given one. */
    public void cancel(Object tag) {
        OkHttpClient c = getOkHttpClient();
        for (Call call : c.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : c.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
