package com.zaltano.framework.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests.
 */
public class PermissionUtil {

    /** Request code used by checkAndRequestPermission. */
    private static final int REQUEST_CODE = 100;

    /** True when every permission in the list is granted. */
    public static boolean checkPermission(Context context, List<String> permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every permission is granted; otherwise the missing ones are requested (the answer
     * arrives in onRequestPermissionsResult with REQUEST_CODE) and false is returned.
     */
    public static boolean checkAndRequestPermission(Activity activity, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    /** True when the result grants every requested permission (an empty result is a refusal). */
    public static boolean checkPermissionsResult(String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
