/*
 * Holds the state of one system notification for a file transfer and leaves drawing it to
 * subclasses through updateNotification. Status works in two phases: setTargetStatus or
 * setPendingStatus records a pending value, and refreshNotification compares it with the committed
 * status, commits it, then hands both facts to the subclass. setProgress stores the byte counts
 * and triggers a refresh flagged as progress. The NotificationManager is looked up lazily from the
 * download library's app context and is used only by cancel.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

public abstract class BaseNotificationItem {
    private NotificationManager notificationManager;
    private int notificationId;
    /**
     * Both start at 0, so hasStatusChanged stays false until a different target status is set.
     */
    private int status = 0;
    private int pendingStatus = 0;

    private String fileName;
    private String filePath;
    private int soFarBytes;
    private int totalBytes;

    public BaseNotificationItem(final int id, String path, String fileName) {
        this.notificationId = id;
        this.fileName = fileName;
        this.filePath = path;
    }

    /**
     * 刷新当前的状态
     *
     * @return 刷新之后的状态
     */
    public int updateStatus() {
        this.status = pendingStatus;
        return status;
    }

    public void cancel() {
        getNotificationManager().cancel(notificationId);
    }

    public void setTargetStatus(final int status) {
        this.pendingStatus = status;
    }

    public void setProgress(final int newTotalBytes, final int newSoFarBytes) {
        this.totalBytes = newTotalBytes;
        this.soFarBytes = newSoFarBytes;
        refreshNotification(true);
    }

    public void refreshNotification(final boolean progress) {
        // Java evaluates arguments left to right, so hasStatusChanged sees the old status before
        // updateStatus overwrites it; swapping the two calls would always pass false. Example:
        // status 1 with pending 3 gives (true, 3), and a second refresh gives (false, 3).
        updateNotification(hasStatusChanged(), updateStatus(), progress);
    }

    public boolean hasStatusChanged() {
        return this.status != pendingStatus;
    }

    public NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) com.liulishuo.filedownloader.util.FileDownloadHelper.getAppContext().getSystemService(Context
                    .NOTIFICATION_SERVICE);
        }
        return this.notificationManager;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getStatus() {
        return status;
    }

    public abstract void updateNotification(boolean hasStatusChanged, int status,
                                            final boolean progress);

    public void setFileName(String name) {
        fileName = name;
    }

    public void setFilePath(String path) {
        filePath = path;
    }

    public void setNotificationId(int id) {
        notificationId = id;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public void setPendingStatus(int status) {
        pendingStatus = status;
    }
}
