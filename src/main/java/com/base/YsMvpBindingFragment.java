/*
 * Base fragment that pairs a presenter with a data-binding layout and grants file access.
 * onCreateView builds the presenter through providePresent and calls its onCreate before the
 * superclass creates the view, initParams attaches the fragment as the presenter's view, and
 * onDestroyView calls the presenter's onStop, so the presenter follows the view's lifetime.
 * getPermissions stores a listener and, by SDK level, calls it at once, opens the all-files access
 * setting, or requests WRITE_EXTERNAL_STORAGE while opening a dialog through MPermissionUtils; the
 * request code 0 callbacks call the listener or toast a denial, and close that dialog.
 */
package com.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.renrofen.BasePresent;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.framework.util.MPermissionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class YsMvpBindingFragment<P extends BasePresent, DBinding extends ViewDataBinding> extends YsDataBindingFragment<DBinding> {

    public P mPresent;

    public abstract P providePresent();

    /**
     * Set by getPermissions and read by both permission callbacks; each call replaces the previous
     * listener.
     */
    public FilePMGrantedListener mFilePMGrantedListener;

    /**
     * Empty hook for subclasses to override.
     */
    public void handle() {
    }


    /**
     * 将当前视图绑定到Presenter
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        if (mPresent != null) {
            mPresent.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is made each time the view is created, so a rebuilt view gets a fresh
        // one after onDestroyView stopped the old.
        mPresent = providePresent();
        if (mPresent != null) {
            mPresent.onCreate();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresent != null) {
            mPresent.onStop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mFilePMGrantedListener != null) {
                    mFilePMGrantedListener.getFilePMGranted();
                }
            } else {
                Toast.makeText(mActivity, "权限被拒绝，相关功能将无法使用", Toast.LENGTH_SHORT).show();
            }
            // Closes the MPermissionUtils dialog opened by getPermissions, clears its static
            // reference and calls backgroundAlpha(1.0f); skipped when no dialog is showing.
            if (MPermissionUtils.permissionDialog != null && MPermissionUtils.permissionDialog.isShowing()) {
                MPermissionUtils.permissionDialog.dismiss();
                MPermissionUtils.permissionDialog = null;
                backgroundAlpha(1.0f);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 here is the all-files settings screen; the grant is read again from
        // Environment.isExternalStorageManager, not from resultCode.
        if (requestCode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 先判断有没有权限
                if (Environment.isExternalStorageManager()) {
                    if (mFilePMGrantedListener != null) {
                        mFilePMGrantedListener.getFilePMGranted();
                    }
                } else {
                    Toast.makeText(mActivity, "权限被拒绝，相关功能将无法使用", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void getPermissions(FilePMGrantedListener listener) {
        mFilePMGrantedListener = listener;
        // Android 11 and later use the all-files setting, Android 6 to 10 the runtime permission,
        // and older versions run the listener at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (mFilePMGrantedListener != null) {
                    mFilePMGrantedListener.getFilePMGranted();
                }
            } else {
                //权限回调监听
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI opens the setting for this app directly.
                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                startActivityForResult(intent, 0);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                // The system prompt and the MPermissionUtils dialog open together;
                // onRequestPermissionsResult dismisses the dialog when the answer arrives.
                List<String> lacksPermissionList = new ArrayList<>();
                lacksPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                MPermissionUtils.openPermissDialog(mActivity, lacksPermissionList);
            } else {
                if (mFilePMGrantedListener != null) {
                    mFilePMGrantedListener.getFilePMGranted();
                }
            }
        } else {
            if (mFilePMGrantedListener != null) {
                mFilePMGrantedListener.getFilePMGranted();
            }
        }
    }
}
