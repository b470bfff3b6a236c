/*
 * Shows a local office document, whose path arrives in the intent extra "filePath", inside a
 * LocalOfficeView once storage read and write permissions are held. initView shows the empty view
 * for a missing path; otherwise it displays the file at once or waits for the permission result.
 * onDestroy stops the display.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityPreviewLocalOfficeBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.view.customview.LocalOfficeView;

import java.util.ArrayList;

public class PreviewLocalOfficeActivity extends YsDataBindingActivity<ActivityPreviewLocalOfficeBinding> {
    public String filePath;


    public LocalOfficeView localOfficeView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_preview_local_office;
    }

    @Override
    public void initParams(Bundle bundle) {
        filePath = getIntent().getStringExtra("filePath");
    }


    @Override
    public void initView() {
        localOfficeView = getContentViewBinding().localOfficeView;
        if(TextUtils.isEmpty(filePath)){
            showEmptyView();
            return;
        }
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Below Android M permissions are granted at install time, so the file is shown directly;
        // otherwise it is shown now only when checkAndRequestPermission returns true, and else
        // displayFile runs from onRequestPermissionsResult.
        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || PermissionUtil.checkAndRequestPermission(mActivity, permissionList)){
            displayFile();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs for an empty path, since localOfficeView is assigned before initView's early
        // return.
        localOfficeView.onStopDisplay();
    }

    public void displayFile(){
        localOfficeView.displayFile(filePath);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the result check fails, a no-permission toast is shown and the screen closes,
        // because the file cannot be read.
        if(PermissionUtil.checkPermissionsResult(permissions,grantResults)){
            displayFile();
        }else {
            ToastUtil.Toast(mActivity,R.string.no_permission);
            finish();
        }
    }
}
