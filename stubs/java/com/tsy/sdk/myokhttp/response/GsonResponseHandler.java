// Part of the MyOkHttp stand-in (com.tsy:myokhttp, not served): parses the body with Gson into the
// handler's type argument.
package com.tsy.sdk.myokhttp.response;

import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class GsonResponseHandler<T> implements IResponseHandler {

    private final Type type;

    public GsonResponseHandler() {
        Type superclass = getClass().getGenericSuperclass();
        type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final void onResponse(Response response) {
        final int code = response.code();
        final String body;
        try {
            body = response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            MyOkHttp.runOnMain(() -> onFailure(code, "fail read response body"));
            return;
        } finally {
            response.close();
        }
        if (!response.isSuccessful()) {
            MyOkHttp.runOnMain(() -> onFailure(code, "fail status=" + code));
            return;
        }
        try {
            final T result = new Gson().fromJson(body, type);
            MyOkHttp.runOnMain(() -> onSuccess(code, result));
        } catch (Exception e) {
            MyOkHttp.runOnMain(() -> onFailure(code, "fail parse gson, body=" + body));
        }
    }

    public abstract void onSuccess(int statusCode, T response);

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }
}
