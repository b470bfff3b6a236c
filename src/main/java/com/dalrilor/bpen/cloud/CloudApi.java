package com.dalrilor.bpen.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests to the pen vendor's cloud. The address of its firmware service is not part of this
 * repository: set firmwareVersionUrl before checking for firmware; while it is empty every
 * request fails with code -1.
 */
public class CloudApi {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    /** POST address of the firmware version query (body: curFirmwareVersion, mac, pen name). */
    public static String firmwareVersionUrl = "";

    /**
     * Asks for the newest firmware of the pen. The answer's JSON is passed to onSuccess as it
     * came; HTTP or network errors go to onFailure with "code" and "message".
     */
    public static void requestFirmwareVersion(JsonObject body, final ResponseCallback callback) {
        if (firmwareVersionUrl == null || firmwareVersionUrl.isEmpty()) {
            callback.onFailure(error(-1, "firmware service address not set"));
            return;
        }
        Request request = new Request.Builder()
                .url(firmwareVersionUrl)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(error(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        callback.onFailure(error(response.code(), text));
                        return;
                    }
                    callback.onSuccess(JsonParser.parseString(text).getAsJsonObject());
                } catch (RuntimeException | IOException e) {
                    callback.onFailure(error(-1, e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static JsonObject error(int code, String message) {
        JsonObject obj = new JsonObject();
        obj.addProperty("code", code);
        obj.addProperty("message", message);
        return obj;
    }
}
