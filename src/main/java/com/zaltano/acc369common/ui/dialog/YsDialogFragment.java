/*
 * Base DialogFragment that adds runtime permission checks through MPermissionUtils and shows
 * itself with a commit that tolerates saved state. checkPermisssion starts a request; its result
 * arrives in onRequestPermissionsResult, which hands it back to MPermissionUtils to call the
 * matching listener.
 */
package com.zaltano.acc369common.ui.dialog;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.MPermissionUtils;

public class YsDialogFragment extends DialogFragment {



    public void checkPermisssion(Context context, final String[] permissions, final YsDataBindingActivity.OnPMSelectListener listener) {
        // Below Android 6.0 permissions are granted at install time, so the listener is called at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1 marks this request. On denial the utility's tips dialog is shown
            // instead of calling the listener.
            MPermissionUtils.requestPermissionsResult(this,1, permissions, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    if(listener != null){
                        listener.onPMGranted();
                    }
                }

                @Override
                public void onPermissionDenied() {
                    MPermissionUtils.showTipsDialog(context, permissions);
                }
            });
        } else {
            listener.onPMGranted();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AspLog.e("Dialog"," destory...");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions,grantResults);
    }



    @Override
    public int show(FragmentTransaction transaction, String tag) {

        // The tag argument is not used; the fragment is added under its simple class name.
        // commitAllowingStateLoss does not throw if the activity has already saved its state.
        transaction.add(this, getClass().getSimpleName());
        return transaction.commitAllowingStateLoss();
    }
}
