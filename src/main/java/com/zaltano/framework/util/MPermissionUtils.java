package com.zaltano.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permission requests with a callback, a "go to settings" tips dialog and an explanation
 * dialog shown while the system asks.
 */
public class MPermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /** The explanation dialog of openPermissDialog while it is shown. */
    public static Dialog permissionDialog;

    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    /** Calls granted at once when everything is granted, else asks the system from the activity. */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        List<String> missing = getDeniedPermissions(activity, permissions);
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /** Calls granted at once when everything is granted, else asks the system from the fragment. */
    public static void requestPermissionsResult(Fragment fragment, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        List<String> missing = getDeniedPermissions(fragment.requireContext(), permissions);
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /** Same as the androidx Fragment form, for a platform fragment. */
    @SuppressWarnings("deprecation")
    public static void requestPermissionsResult(android.app.Fragment fragment, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        List<String> missing = getDeniedPermissions(fragment.getActivity(), permissions);
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /** Hands the system's answer to the listener of the pending request with the same code. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        OnPermissionListener listener = mOnPermissionListener;
        mOnPermissionListener = null;
        mRequestCode = -1;
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /** Tells the user which permissions are missing and offers the app's settings page. */
    public static void showTipsDialog(final Context context, String[] permissions) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        StringBuilder message = new StringBuilder("当前应用缺少必要权限");
        String names = describe(permissions);
        if (!names.isEmpty()) {
            message.append("（").append(names).append("）");
        }
        message.append("，该功能暂时无法使用。请点击\"设置\"-\"权限\"打开所需权限。");
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message.toString())
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Shows, at the top of the screen, what the missing permissions are used for while the system
     * request is on screen; the caller closes it (permissionDialog) when the answer arrives.
     */
    public static void openPermissDialog(Activity activity, List<String> permissions) {
        if (activity == null || activity.isFinishing() || permissions == null || permissions.isEmpty()) {
            return;
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        String names = describe(permissions.toArray(new String[0]));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("权限使用说明")
                .setMessage("为了正常使用相关功能，需要获取" + names + "权限。")
                .create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        permissionDialog = dialog;
        dialog.show();
    }

    private static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Chinese names of the permission groups, joined with "、". */
    private static String describe(String[] permissions) {
        Set<String> names = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission == null) {
                    continue;
                }
                if (permission.contains("STORAGE") || permission.contains("MEDIA")) {
                    names.add("存储");
                } else if (permission.contains("CAMERA")) {
                    names.add("相机");
                } else if (permission.contains("RECORD_AUDIO")) {
                    names.add("麦克风");
                } else if (permission.contains("LOCATION")) {
                    names.add("位置");
                } else if (permission.contains("PHONE")) {
                    names.add("电话");
                } else if (permission.contains("BLUETOOTH")) {
                    names.add("蓝牙");
                } else {
                    names.add(permission.substring(permission.lastIndexOf('.') + 1));
                }
            }
        }
        return String.join("、", names);
    }
}
