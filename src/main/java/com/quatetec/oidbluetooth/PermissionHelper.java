package com.quatetec.oidbluetooth;

import android.app.Activity;

import com.zaltano.acc369common.ui.writing.oidbluetooth.PermissionUtils;

/**
 * Runtime permission request of the OID Bluetooth screens; the same flow as PermissionUtils
 * with onGranted/onDenied callbacks.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted(int requestCode);

        void onDenied(int requestCode);
    }

    /** Asks for the permissions (showing the rationale first when advised) and reports back. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode,
                                          String rationale, final PermissionCallback callback) {
        PermissionUtils.requestPermissions(activity, permissions, requestCode, rationale,
                new PermissionUtils.OnPermissionResult() {
                    @Override
                    public void granted(int code) {
                        if (callback != null) {
                            callback.onGranted(code);
                        }
                    }

                    @Override
                    public void denied(int code) {
                        if (callback != null) {
                            callback.onDenied(code);
                        }
                    }
                });
    }
}
