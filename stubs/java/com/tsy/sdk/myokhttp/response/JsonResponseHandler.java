// Part of the MyOkHttp stand-in (com.tsy:myokhttp, not served): parses the body as a JSON object (or array).
package com.tsy.sdk.myokhttp.response;

import com.tsy.sdk.myokhttp.MyOkHttp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public abstract class JsonResponseHandler implements IResponseHandler {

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
            String text = body.trim();
            if (text.startsWith("[")) {
                final JSONArray array = new JSONArray(text);
                MyOkHttp.runOnMain(() -> onSuccess(code, array));
            } else {
                final JSONObject object = new JSONObject(text);
                MyOkHttp.runOnMain(() -> onSuccess(code, object));
            }
        } catch (JSONException e) {
            MyOkHttp.runOnMain(() -> onFailure(code, "fail parse jsonobject, body=" + body));
        }
    }

    public void onSuccess(int statusCode, JSONObject response) {
    }

    public void onSuccess(int statusCode, JSONArray response) {
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }
}
