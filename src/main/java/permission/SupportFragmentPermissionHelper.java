/*
 * Implements PermissionHelper for an androidx Fragment, delegating the rationale check and both
 * launches to the fragment. Its context comes from fragment.getContext(), so the fragment must be
 * attached before the base-class checks run.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * 针对androidx Fragment的权限辅助类
 */

public class SupportFragmentPermissionHelper extends PermissionHelper {
    private Fragment fragment;

    public SupportFragmentPermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached.
        return fragment.getContext();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // Below Android M this returns false without asking the fragment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startIntent(Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        // The result is delivered back to the fragment with the given requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
