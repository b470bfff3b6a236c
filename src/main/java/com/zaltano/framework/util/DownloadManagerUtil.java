/*
 * Thin wrapper over the system DownloadManager: download builds and enqueues a request for a URL
 * and returns the id the system assigns, and clearCurrentTask passes such an id back to remove
 * that task.
 */
package com.zaltano.framework.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class DownloadManagerUtil {

    private Context mContext;

    public DownloadManagerUtil(Context context) {
        mContext = context;
    }

    public void clearCurrentTask(long downloadId) {
        DownloadManager downloadManager = (DownloadManager) mContext
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // An IllegalArgumentException from remove is printed and swallowed, so clearing never
        // throws it to the caller.
        try {
            downloadManager.remove(downloadId);
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        }
    }

    public long download(String url, String appName, String path, String description) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allows both mobile and Wi-Fi networks and keeps the notification visible while
        // downloading and after completion.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, appName);
        request.setDestinationUri(Uri.fromFile(new File(path)));
        request.setTitle(appName);
        request.setDescription(description);
        DownloadManager downloadManager = (DownloadManager) mContext
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the value clearCurrentTask expects.
        return downloadManager.enqueue(request);
    }


}
