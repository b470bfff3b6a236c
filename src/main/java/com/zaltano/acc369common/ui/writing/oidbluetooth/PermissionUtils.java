package com.zaltano.acc369common.ui.writing.oidbluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime permission requests of the pen screens, with an explanation shown first when the
 * system advises it. The activity forwards its onRequestPermissionsResult here.
 */
public class PermissionUtils {

    public interface OnPermissionResult {
        void granted(int requestCode);

        void denied(int requestCode);
    }

    private static final Map<Integer, OnPermissionResult> PENDING = new HashMap<>();

    /**
     * Calls granted at once when every permission is held; otherwise asks for the missing ones
     * (after showing the rationale when the system advises it) and answers through
     * onRequestPermissionsResult. The context must be an Activity to ask.
     */
    public static void requestPermissions(Context context, String[] permissions, final int requestCode,
                                          String rationale, OnPermissionResult result) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (result != null) {
                result.granted(requestCode);
            }
            return;
        }
        if (!(context instanceof Activity)) {
            if (result != null) {
                result.denied(requestCode);
            }
            return;
        }
        final Activity activity = (Activity) context;
        PENDING.put(requestCode, result);
        boolean showRationale = false;
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = true;
                break;
            }
        }
        if (showRationale && rationale != null && !rationale.isEmpty()) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /** Answers the pending request of the code: granted when every permission was given. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionResult result = PENDING.remove(requestCode);
        if (result == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            result.granted(requestCode);
        } else {
            result.denied(requestCode);
        }
    }
}
