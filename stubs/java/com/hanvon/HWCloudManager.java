// Stand-in for the Hanvon cloud handwriting client HWCloudManager (vendor jar, not on Maven). The
// recognition service is a host this build does not reach: this plain stand-in answers every request
// with a JSON reply whose non-zero code says the service is unavailable, so callers take their
// "not recognised" path.
package com.hanvon;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class HWCloudManager {

    public HWCloudManager(Context context, String apiKey) {
    }

    /** Handwriting line recognition: lang (e.g. "number"), points "x,y,...,-1,0". Returns the JSON reply. */
    public String handLineLanguage4Https(String lang, String points) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", "-1");
            o.put("result", "");
            o.put("message", "handwriting recognition service not available");
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return o.toString();
    }
}
