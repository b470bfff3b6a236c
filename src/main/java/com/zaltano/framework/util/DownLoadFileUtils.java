/*
 * Downloads a URL into a local folder under a file name taken from the URL's last path segment,
 * showing a horizontal progress dialog and asking the user first when that file already exists.
 * downloadFile resolves the target path, then either starts the transfer or opens a two-button
 * dialog whose left button deletes the old file and downloads it again. On success the download
 * callbacks close the dialog, toast the path, ask the media scanner to index the file and pass the
 * path to the caller's callback; on failure they delete the partial file. The context, target path
 * and dialog are fields that each call overwrites and the callbacks read later, so they always
 * reflect the most recent call.
 */
package com.zaltano.framework.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.evnodor.MyRefererOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;

import java.io.File;

public class DownLoadFileUtils {

    /**
     * Created on the first download and reused for every later one.
     */
    private MyRefererOkHttp mMyOkHttp = null;
    private Context mContext;
    private String savePath;
    private ProgressDialog progressDialog;
    private static DownLoadFileUtils sInstance;
    private MediaScannerConnection mediaScannerConnection;

    public DownLoadFileUtils() {
    }

    /**
     * Synchronized so concurrent first calls share one instance; the public constructor still
     * allows separate instances.
     */
    public static synchronized DownLoadFileUtils getInstance() {
        if (sInstance == null) {
            sInstance = new DownLoadFileUtils();
        }
        return sInstance;
    }


    private String getSavaPath(String url) {
        int start = url.lastIndexOf("/");
        if (start != 0) {
            start = start + 1;
        }
        return ParamsKey.DOWNLOAD_PATH + url.substring(start);
    }


    public void downloadFile(Context context, final String url, final OnDownLoadCallBack callBack) {
        // Stored before the empty check so later dialogs, toasts and scans use this context.
        mContext = context;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        savePath = getSavaPath(url);
        File file = new File(savePath);
        if (file.exists()) {
            // The cast requires the context to be an Activity when the file already exists; the
            // left button deletes and downloads again, the right one only closes the dialog.
            DialogFactory.openTwoButtonDialog((Activity) context, savePath + ",是否重新下载？", "", "", new IDialogListener.TwoButtonListener() {
                @Override
                public void clickLeft(Dialog twoButtonDialog) {
                    twoButtonDialog.dismiss();
                    File file = new File(savePath);
                    file.delete();
                    // Rescans the deleted path so the media index drops the old entry before the
                    // new download writes to it.
                    refreshAlbum(savePath);
                    startDownLoad(url, callBack);
                }

                @Override
                public void clickRight(Dialog twoButtonDialog) {
                    twoButtonDialog.dismiss();
                }
            }, "download");

        } else {
            startDownLoad(url, callBack);
        }
    }

    private void startDownLoad(String url, final OnDownLoadCallBack callBack) {
        // Each call builds a new dialog and replaces the field, which the callbacks below read
        // when they fire.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("");
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        if (mMyOkHttp == null) {
            mMyOkHttp = new MyRefererOkHttp();
        }
        // tag(this) marks the request with this shared instance; the response body is written
        // straight to savePath.
        mMyOkHttp.download()
                .url(url)
                .filePath(savePath)
                .tag(this)
                .enqueue(new DownloadResponseHandler() {
                    @Override
                    public void onStart(long totalBytes) {
                        progressDialog.setMessage("" + savePath);
                    }

                    @Override
                    public void onFinish(File response) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.Toast(mContext, "" + savePath);
                        refreshAlbum(savePath);
                        callBack.onDownFinish(savePath);
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        // txfloat returns a two-decimal ratio string such as "0.25" for 50 of 200
                        // bytes, which is parsed and scaled to 25 on the 0 to 100 bar.
                        progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.Toast(mContext, "" + error_msg);
                        // Removes whatever was written so a later call does not find the file and
                        // prompt to download again.
                        File file = new File(savePath);
                        if (file.isFile() && file.exists()) {
                            // 文件存在，删除文件
                            file.delete();
                        }
                    }
                });
    }


    private void refreshAlbum(final String filePath) {
        // A one-element array lets the anonymous client reach this particular connection in
        // onScanCompleted, even if a later call reassigns the mediaScannerConnection field.
        final MediaScannerConnection[] connection = new MediaScannerConnection[1];
        mediaScannerConnection = connection[0] = new MediaScannerConnection(mContext, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                if (mediaScannerConnection.isConnected()) {
                    if (isVideoFile(filePath)) {
                        mediaScannerConnection.scanFile(filePath, "video/mp4");
                    } else {
                        mediaScannerConnection.scanFile(filePath, "image/jpeg");
                    }
                    LogUtil.e("已更新到图库");
                } else {
                    LogUtil.e("无法更新图库");
                }

            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection[0].disconnect();
            }
        });
        // Scanning starts only from onMediaScannerConnected, after this asynchronous connect
        // completes.
        mediaScannerConnection.connect();
    }

    private boolean isVideoFile(String filePath) {
        String fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1);
        if ("".equals(fileExtension)) {
            return true;
        }
        return false;
    }

    /**
     * Called only after a successful download, with the local path of the file.
     */
    public interface OnDownLoadCallBack {
        void onDownFinish(String savePath);
    }
}
