/*
 * Lazily created shared holder of OkHttp settings, used for blocking POST requests. getInstance
 * creates the manager once under a lock. post sends a JSON string with an optional tag, and
 * uploadFile sends an AjaxParams body with the content type that AjaxParams reports. Each request
 * builds a fresh client from the stored builder and blocks the calling thread until the reply
 * arrives, so callers must run off the main thread and close the returned Response.
 */
package com.zaltano.framework.network.rxJava;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * okhttp管理类
 */
public class OKHttpClientManager {
    private static final int DEFAULT_TIME_OUT = 10;// 设置连接超时时间（单位：秒）
    private static final int DEFAULT_READ_TIME_OUT = 10;// 设置读数据超时时间（单位：秒）
    /**
     * build() is called on this shared builder for every request, so each call gets a new client
     * carrying the same timeout settings.
     */
    private OkHttpClient.Builder builder;
    public static OKHttpClientManager instance;
    /**
     * The lock that getInstance takes on every call. Only the creation of instance is guarded by
     * it.
     */
    public static Object key = new Object();


    public OKHttpClientManager() {
        builder = new OkHttpClient.Builder();
        // Connect and write wait at most 10 seconds each, and read also waits 10 seconds.
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
    }

    public static OKHttpClientManager getInstance() {
        synchronized (key) {
            // Only the first caller creates the manager. Because the constructor is public, other
            // code can still create separate managers.
            if (instance == null) {
                instance = new OKHttpClientManager();
            }
        }

        return instance;
    }

    /**
     * 发送同步 Post 请求（JSON）
     * 单一json格式请求
     *
     * @param url           请求地址
     * @param bodyParamsStr 请求参数 JSON 字符串形式
     * @throws IOException IO 异常
     */
    public Response post(String url, String bodyParamsStr, String tag) throws IOException {
        // 构建请求体
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        // bodyParamsStr is sent exactly as given, with a JSON content type. Nothing checks that it
        // is valid JSON.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, bodyParamsStr);

        // 构建请求
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(requestBody);

        // A null or empty tag leaves the request untagged. Otherwise the tag can later be read
        // back through request().tag().
        if (!TextUtils.isEmpty(tag)) {
            requestBuilder.tag(tag);
        }

        // The call that follows blocks until the reply arrives and throws IOException on network
        // failure or timeout.
        Request request = requestBuilder.build();
        // 发送同步请求
        return builder.build().newCall(request).execute();
    }

    /**
     * 发送同步 Post 请求
     *
     * @param url           请求地址
     * @param bodyParamsStr 请求参数
     * @throws IOException IO 异常
     */
    public Response uploadFile(String url, AjaxParams bodyParamsStr) throws IOException {

        // 构建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse(bodyParamsStr.getBodyContentType()), bodyParamsStr.getBody());

        // 构建请求
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // 发送同步请求
        return builder.build().newCall(request).execute();
    }

}
