package com.melvirex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.MyApplication;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a push message (its JSON in the "body" extra) as a notification, once: a message with
 * the id shown last is dropped. NotificationBroadcast clears that id when the notification is
 * clicked.
 */
public class MyNotificationService extends Service {

    // msg_id of the push message shown last.
    public static String oldMessage;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (!TextUtils.isEmpty(body)) {
            try {
                UMessage message = new UMessage(new JSONObject(body));
                if (message.msg_id == null || !message.msg_id.equals(oldMessage)) {
                    oldMessage = message.msg_id;
                    MyApplication.showCustomNotification((MyApplication) getApplication(), message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
