package com.evnodor;

import android.content.Context;
import android.text.TextUtils;

import com.MyApplication;
import com.zaltano.acc369common.global.ParamsKey;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the school backend. The base URL is ParamsKey.FIRST_ADDRESS as
 * it stands when a service is asked for (it can change after start: manifest meta-data, the debug
 * IP of the login screen), bodies are JSON through Gson, calls are RxJava2 Observables, and every
 * request carries the logged-in user's token in the "token" header, as the direct uploads do.
 */
public class RetrofitHelper {
    private static final int TIME_OUT = 30;
    private static RetrofitHelper instance;

    private final OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    private RetrofitHelper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = MyApplication.getInstance() == null ? null : MyApplication.getInstance().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static synchronized RetrofitHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    private synchronized Retrofit getRetrofit() {
        String address = ParamsKey.FIRST_ADDRESS;
        if (!address.endsWith("/")) address = address + "/";
        if (retrofit == null || !address.equals(baseUrl)) {
            baseUrl = address;
            retrofit = new Retrofit.Builder()
                    .baseUrl(address)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public <T> T privideServer(Class<T> service) {
        return getRetrofit().create(service);
    }
}
