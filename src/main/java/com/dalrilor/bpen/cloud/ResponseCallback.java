package com.dalrilor.bpen.cloud;

import com.google.gson.JsonObject;

/**
 * Answer of the pen cloud: the response body as JSON, or on failure a JSON with "code" and
 * "message".
 */
public abstract class ResponseCallback {

    public abstract void onSuccess(JsonObject obj);

    public abstract void onFailure(JsonObject obj);
}
