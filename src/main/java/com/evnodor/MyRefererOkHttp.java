/*
 * Supplies a MyOkHttp whose getOkHttpClient builds a client with an interceptor that adds a
 * Referer header to every outgoing request. A fresh client is built from default settings on each
 * call, not cached.
 */
package com.evnodor;

import android.util.Log;

import androidx.annotation.NonNull;

import com.tsy.sdk.myokhttp.MyOkHttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyRefererOkHttp extends MyOkHttp {

    @Override
    public OkHttpClient getOkHttpClient() {
        return new OkHttpClient().newBuilder()
                .addInterceptor(new Interceptor()//增加Referer
                {
                    @NonNull
                    @Override
                    public Response intercept(@NonNull Chain chain) throws IOException {
                        // Logs at error level on every request passing through the interceptor.
                        Log.e("MyRefererOkHttp","Download add Refefer");
                        Request request = chain.request();
                        // addHeader appends rather than replaces, so a Referer already on the
                        // request stays alongside this one.
                        request = request.newBuilder()
                                .addHeader("Referer", "https://www.referer-site.example")
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

}
