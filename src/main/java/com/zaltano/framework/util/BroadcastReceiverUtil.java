package com.zaltano.framework.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;

/**
 * Registers receivers and sends broadcasts, in-process through LocalBroadcastManager or
 * system-wide guarded by a permission.
 */
public class BroadcastReceiverUtil {

    private static final String TAG = "BroadcastReceiverUtil";

    private static LocalBroadcastManager localManager() {
        return LocalBroadcastManager.getInstance(MyApplication.getGlobalContext());
    }

    /** Sends the intent to the receivers registered in this process. */
    public static void sendLocalBroadcast(Intent intent) {
        localManager().sendBroadcast(intent);
    }

    /** Registers the receiver in this process for the given actions. */
    public static void registerLocalBroadcastReceiver(BroadcastReceiver receiver, String... actions) {
        if (receiver == null || actions == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        localManager().registerReceiver(receiver, filter);
    }

    /** Undoes registerLocalBroadcastReceiver. Null is ignored. */
    public static void unRegisterLocalBroadcastReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            localManager().unregisterReceiver(receiver);
        }
    }

    /**
     * Registers the receiver system-wide for the action; only senders holding the permission are
     * delivered.
     */
    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, String action,
                                                 String permission) {
        if (context == null || receiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, permission, null);
        }
    }

    /** Undoes registerBroadcastReceiver; a receiver that is not registered is ignored. */
    public static void unRegisterBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            AspLog.w(TAG, "receiver not registered: " + e.getMessage());
        }
    }
}
