// Stand-in for UmengNotifyClick of Umeng push 6.4+ (com.umeng.umsdk:push; only 6.0.1 is served, which has
// UmengNotifyClickActivity instead). It reads the vendor-channel click intent the way 6.0.1's
// UmengNotifyClickActivity does (the "body" extra as the message JSON) and hands the UMessage to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "bad message body", e);
        }
    }

    protected abstract void onMessage(UMessage message);
}
