/*
 * Downloads one installer and then launches it. onCreate registers a receiver for
 * download-complete broadcasts and onDestroy unregisters it. onStartCommand creates the target
 * file under the app's external Downloads folder and stores the returned id in mDownloadId. The
 * receiver compares each completed id with that value and, on a match, runs install and stops the
 * service. mDownloadId and mApkFile are the only state shared between the start call and the
 * broadcast.
 */
package com.zaltano.framework.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zaltano.framework.util.DownloadManagerUtil;

import java.io.File;

/**
 * Downloads an installer (the "downloadUrl" extra, shown with the "title" extra) through the
 * system download manager and opens the package installer when it is done; then it stops.
 */
public class DownloadService extends Service {

    /**
     * -1 means no download has been started; once set, later start commands are ignored.
     */
    private long mDownloadId = -1;
    private File mApkFile;

    private final BroadcastReceiver mCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completions of any other download carry a different id and are skipped.
            if (id == mDownloadId) {
                install();
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later require an explicit export flag here; exported lets the
            // broadcast sent by the download manager reach the receiver.
            registerReceiver(mCompleteReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mCompleteReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("downloadUrl");
        // An empty URL, or a download already in progress, starts nothing.
        if (TextUtils.isEmpty(url) || mDownloadId != -1) {
            // The service stops only when idle, so a repeated start does not end a running
            // download.
            if (mDownloadId == -1) {
                stopSelf();
            }
            return START_NOT_STICKY;
        }
        // The intent is non-null here because a non-empty URL was read from it.
        String title = intent.getStringExtra("title");
        mApkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // A file left by an earlier run is removed before the new download targets the same path.
        if (mApkFile.exists()) {
            mApkFile.delete();
        }
        mDownloadId = new DownloadManagerUtil(this).download(url, title == null ? "update.apk" : title,
                mApkFile.getAbsolutePath(), "正在下载新版本");
        return START_NOT_STICKY;
    }

    private void install() {
        // If the file is absent, nothing is launched, but the receiver still stops the service.
        if (mApkFile == null || !mApkFile.exists()) {
            return;
        }
        // The authority must match a FileProvider declared as package name plus ".fileprovider",
        // or this call throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mApkFile);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity is started from a service; the read grant lets
        // the installer open the content Uri.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mCompleteReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start commands.
        return null;
    }
}
