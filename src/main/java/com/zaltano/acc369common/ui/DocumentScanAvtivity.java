/*
 * Previews a document given by URL in a local office view, downloading it to a local folder first
 * when no copy exists. The save path is the download directory plus the URL's last path segment,
 * so isDownLoad, the download and displayFile all find the same file through getSavaPath. initView
 * checks storage permissions and, when they are granted, shows or downloads the file at once;
 * otherwise onRequestPermissionsResult makes the same choice after the user answers. A download
 * shows progress in a horizontal dialog, removes the partial file on failure and displays the file
 * when it finishes; onDestroy stops the display.
 */
package com.zaltano.acc369common.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evnodor.MyRefererOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.view.customview.LocalOfficeView;

import java.io.File;
import java.util.ArrayList;

/**
 * 试题篮预览
 */
public class DocumentScanAvtivity extends YsDataBindingActivity {
    /**
     * Looked up in initView; displayFile and stopDisplayFile act on it.
     */
    public LocalOfficeView localOfficeView;
    /**
     * Remote URL from the intent, not a local path; getSavaPath derives the local file from it.
     */
    public String filePath;
    private MyRefererOkHttp mMyOkHttp = new MyRefererOkHttp();
    private ProgressDialog progressDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_document_interaction_com;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle params) {
        filePath = getIntent().getStringExtra("filePath");
    }

    @Override
    public void initView() {
        progressDialog = new ProgressDialog(mActivity);
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "文件预览");

        localOfficeView = (LocalOfficeView) findViewById(R.id.local_office_view);
        // An empty or missing URL goes straight to the empty view without asking for any
        // permission.
        if (!TextUtils.isEmpty(filePath)) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Below Android 6 permissions are granted at install, so the check is skipped; on a
            // false result this method does nothing more, and the same branch is repeated in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtil.checkAndRequestPermission(mActivity, permissions)) {
                boolean downLoad = isDownLoad(filePath);
                if (downLoad) {
                    displayFile();
                } else {
                    onDownloadFile();
                }

            }

        } else {
            showEmptyView();
        }
    }

    /**
     * 是否已经下载
     */
    public boolean isDownLoad(String fileUrl) {
        // Only existence is checked: any file with the same name counts as downloaded, whatever
        // its size.
        String savaPath = getSavaPath(fileUrl);
        File filePath = new File(savaPath);
        return filePath.exists();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-safe, so it does nothing if initView never found the view.
        stopDisplayFile();
    }

    @Override
    public void loadData() {

    }

    /**
     * 请求存储权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, the file at the save path is shown in the office view, downloaded first if absent.
        if (PermissionUtil.checkPermissionsResult(permissions, grantResults)) {
            if (isDownLoad(filePath)) {
                displayFile();
            } else {
                onDownloadFile();
            }
        } else {
            ToastUtil.Toast(mActivity, R.string.no_permission);
        }
    }

    /**
     * 下载预览文件
     */
    private void onDownloadFile() {
        // The cast succeeds only if mActivity is a YsDataBindingActivity.
        Activity mActivity = this.mActivity;
        ((YsDataBindingActivity) mActivity).checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置水平进度条
                progressDialog.setMessage("正在连接服务器...");
                progressDialog.setMax(100);// 设置进度条的最大值
                progressDialog.setIndeterminate(false);
                // The back key closes the dialog, but a touch outside it does not.
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                // This is the same path isDownLoad checks, so a finished download is found on the
                // next visit without fetching it again.
                final String savePath = getSavaPath(filePath);
                mMyOkHttp.download().url(filePath).filePath(savePath).tag(this).enqueue(new DownloadResponseHandler() {
                    @Override
                    public void onFailure(String error_msg) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toast("下载失败,请检查网络连接");
                        // A failed transfer can leave a partial file at the save path; deleting it
                        // keeps isDownLoad from treating it as complete later.
                        File apk = new File(savePath);
                        if (apk.isFile() && apk.exists()) {
                            apk.delete();
                        }
                    }

                    @Override
                    public void onFinish(File downloadFile) {
                        // displayFile rebuilds the save path from filePath rather than using the
                        // downloadFile argument; the dialog closes after the display call.
                        displayFile();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        // The returned text is treated as a fraction from 0 to 1: for example
                        // "0.42" parses to 0.42 and sets progress 42 of the maximum 100.
                        String progress = FileSizeUtils.txfloat(currentBytes, totalBytes);
                        double progressDouble = Double.parseDouble(progress);
                        progressDialog.setProgress((int) (progressDouble * 100.0));
                    }

                    @Override
                    public void onStart(long totalBytes) {

                        progressDialog.setMessage("开始下载：" + savePath);
                    }
                });
            }
        });

    }


    public String getSavaPath(String url) {
        // Keeps everything after the last '/': for example a URL ending in /docs/a.pdf gives
        // DOWNLOAD_PATH plus "a.pdf". A URL with no slash keeps the whole string, since
        // lastIndexOf returns -1 and the substring starts at 0. Two URLs with the same file name
        // map to one local file.
        String savePath = ParamsKey.DOWNLOAD_PATH + url.substring(url.lastIndexOf("/") + 1);
        AspLog.e("TAGGG", savePath);
        return savePath;
    }

    public void stopDisplayFile() {
        if (localOfficeView != null) {
            localOfficeView.onStopDisplay();
        }
    }

    /**
     * 在文件控件上显示下载的文件
     */
    public void displayFile() {
        // This reads from the save path, so it can show the file only once the file exists there.
        final String savePath = getSavaPath(filePath);
        localOfficeView.displayFile(savePath);
    }

}
