/*
 * Base class for the permission helpers: subclasses supply the Context and the ways to check a
 * rationale and launch intents, and this class adds two overlay and install checks built on
 * AppOpsManager and PackageManager. Those managers and the target SDK are read lazily from
 * getContext() on first use and then cached, so a context must be available when any check first
 * runs.
 */
package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 权限辅助类，不同组件调用的方式不同
 */
public abstract class PermissionHelper {
    private static final String OP_SYSTEM_ALERT_WINDOW = "android:system_alert_window";
    private static final int OP_SYSTEM_ALERT_WINDOW_CODE = 66;

    private AppOpsManager appOpsManager;
    private PackageManager packageManager;
    /**
     * Zero until first read; any value below ICE_CREAM_SANDWICH counts as not yet loaded, so it is
     * read again from ApplicationInfo.
     */
    private int targetSdkVersion;

    private int getTargetSdkVersion() {
        if (targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
        }
        return targetSdkVersion;
    }

    private AppOpsManager getAppOpsManager() {
        // Looked up once, then reused on every later call.
        if (appOpsManager == null) {
            appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        }
        return appOpsManager;
    }

    private PackageManager getPackageManager() {
        if (packageManager == null) {
            packageManager = getContext().getPackageManager();
        }
        return packageManager;
    }



    /**
     * 是否允许安装未知来源的APK
     */
    public final boolean canRequestPackageInstalls() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Below M the result is true; on M up to before O it falls through to the final true; only
        // O and later check further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getTargetSdkVersion() < Build.VERSION_CODES.O) {
                // 通过反射查询AppOps，查询失败时视为允许
                boolean granted = true;
                try {
                    // The integer checkOpNoThrow overload is reached by reflection with a fixed op
                    // code, this process's uid and package name; any reflective failure leaves
                    // granted true.
                    Method checkOpNoThrowMethod = AppOpsManager.class.getDeclaredMethod("checkOpNoThrow", int.class, int.class, String.class);
                    int result = (int) checkOpNoThrowMethod.invoke(getAppOpsManager(), OP_SYSTEM_ALERT_WINDOW_CODE, android.os.Process.myUid(), getContext().getPackageName());
                    if (result != AppOpsManager.MODE_ALLOWED) {
                        granted = false;
                    }
                } catch (Exception e) {
                }
                return granted;
            }
            else {
                // Apps targeting O or later ask the PackageManager directly.
                return getPackageManager().canRequestPackageInstalls();
            }
        }
        return true;
    }




    /**
     * 是否能够绘制覆盖在其他窗口上面
     */
    public final boolean canDrawOverlays() {
        boolean result = true;
        // Below M the result stays true; otherwise only MODE_ALLOWED from the string-op
        // checkOpNoThrow counts, so any other mode gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = getContext();
            result = AppOpsManager.MODE_ALLOWED == getAppOpsManager().checkOpNoThrow(OP_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), context.getPackageName());
        }
        return result;
    }

    public abstract void startIntentForResult(Intent intent, int requestCode);

    public abstract void startIntent(Intent intent);

    public abstract boolean shouldShowRequestPermissionRationale(String permission);

    public abstract Context getContext();
}
