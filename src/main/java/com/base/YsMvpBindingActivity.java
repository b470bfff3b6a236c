/*
 * Base activity that ties a presenter to a data-binding screen and grants file access on request.
 * onCreate obtains the presenter from providePresent and calls its onCreate before the superclass
 * onCreate runs, initParams attaches this activity as the presenter's view, and onDestroy calls
 * the presenter's onStop. getPermissions stores a listener and, by SDK level, calls it at once or
 * asks the system; the answer returns through onActivityResult or onRequestPermissionsResult on
 * request code 0, which call the stored listener on a grant or toast a denial.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.renrofen.BasePresent;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

public abstract class YsMvpBindingActivity<P extends BasePresent, DBinding extends ViewDataBinding> extends YsDataBindingActivity<DBinding> {
    public P mPresent;
    public abstract P providePresent();
    /**
     * Kept so the later permission callbacks can reach the caller of getPermissions; each call
     * replaces the previous listener.
     */
    public FilePMGrantedListener mFilePMGrantedListener;

    /**
     * 将当前视图绑定到Presenter
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        if (mPresent != null) {
            mPresent.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mActivity and mPresent are set before super.onCreate, so they are already available to
        // anything the superclass runs from there.
        mActivity = this;
        mPresent = providePresent();
        if(mPresent != null){
            mPresent.onCreate();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the all-files settings screen opened by getPermissions; the grant is
        // read again from Environment.isExternalStorageManager rather than from resultCode.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void getResponse(String tag, BaseResponse mRespone) {

    }

    public void getPermissions(FilePMGrantedListener listener) {
        mFilePMGrantedListener = listener;
        // Android 11 and later use the all-files access setting, Android 6 to 10 the
        // WRITE_EXTERNAL_STORAGE runtime permission, and older versions grant it at install, so
        // the listener runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (mFilePMGrantedListener != null) {
                    mFilePMGrantedListener.getFilePMGranted();
                }
            } else {
                //权限回调监听
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI opens the setting for this app directly instead of the general
                // list.
                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                startActivityForResult(intent, 0);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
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
