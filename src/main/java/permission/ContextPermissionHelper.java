/*
 * Implements PermissionHelper for a plain Context, branching each operation on whether that
 * context is an Activity. Rationale checks go to the Activity, or otherwise to a reflective lookup
 * on the PackageManager's runtime class. Launches outside an Activity add FLAG_ACTIVITY_NEW_TASK,
 * and a request for a result falls back to a plain start.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 针对Context的权限辅助类
 */
public class ContextPermissionHelper extends PermissionHelper {
    private Context context;

    public ContextPermissionHelper(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }


    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        boolean shouldShowRequestPermissionRationale = false;
        // Below Android M the answer is always false, and the context is not touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (context instanceof Activity) {
            shouldShowRequestPermissionRationale = ((Activity) context).shouldShowRequestPermissionRationale(permission);
        } else {
            PackageManager pm = context.getPackageManager();
            Class pmCls = pm.getClass();
            try {
                // getMethod finds only public methods; if the lookup or the call throws, the
                // exception is swallowed and the result stays false.
                Method method = pmCls.getMethod("shouldShowRequestPermissionRationale", String.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                shouldShowRequestPermissionRationale = (boolean) method.invoke(pm, permission);
            } catch (Exception e) {
            }
        }
        return shouldShowRequestPermissionRationale;
    }

    @Override
    public void startIntent(Intent intent) {
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            // A non-Activity context has no task of its own, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Without an Activity nothing can receive a result, so the intent is started plainly
            // and requestCode is ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
