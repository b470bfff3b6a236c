/*
 * Implements PermissionHelper for a framework android.app.Fragment by delegating the rationale
 * check and both launches to the fragment. Its context is the host Activity, so the fragment must
 * be attached before the base-class checks run.
 */
package permission;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 针对Fragment的权限辅助类
 */
public class FragmentPermissionHelper extends PermissionHelper {
    private Fragment fragment;

    public FragmentPermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is detached, and the base-class checks would
        // then fail on a null context.
        return fragment.getActivity();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        boolean shouldShowRequestPermissionRationale = false;
        // Below Android M this returns false without asking the fragment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale(permission);
        return shouldShowRequestPermissionRationale;
    }

    @Override
    public void startIntent(Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        // Results return to the fragment with the given requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
