// Part of the MyOkHttp stand-in (com.tsy:myokhttp, not served): the callback every request reports to.
package com.tsy.sdk.myokhttp.response;

import okhttp3.Response;

public interface IResponseHandler {
    /** Called on the network thread with the raw response; implementations move to the main thread. */
    void onResponse(Response response);

    void onFailure(int statusCode, String error_msg);

    void onProgress(long currentBytes, long totalBytes);
}
