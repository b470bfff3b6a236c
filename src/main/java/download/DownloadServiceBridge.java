/*
 * Contract for talking to a download service by task id. It reads status, byte counts and
 * liveness, manages binding, connection, foreground state and notifications, and enqueues a
 * download.
 */
package download;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadServiceBridge {
    byte getDownloadStatus(int id);

    boolean isAlive(int id);

    boolean isPathMatched(String path, String alias);

    void runWhenConnected(Context context, Runnable command);

    void bindService(Context context);

    void stopForeground();

    void unbindService(Context context);

    long getSoFar(int id);

    boolean isConnected();

    void showNotification(int id, Notification notification);

    void clearNotifications();

    /**
     * Download options are passed one by one, including retry counts, overwrite and append flags,
     * and request headers.
     */
    boolean enqueueTask(String url, String path, boolean addUrlToDir, int times, int interval, int retryCount, boolean overwrite, FileDownloadHeader headers, boolean append);

    boolean isCompleted(int id);

    boolean isTaskAlive(int id);

    void setForeground(boolean inForeground);

    boolean isServiceAlive();

    long getTotal(int id);
}
