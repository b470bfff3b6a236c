/*
 * Turns download listener callbacks into operations on a NotificationItemStore. pending creates an
 * item through the subclass's createItem and stores it. started and retry push the task's status,
 * and progress pushes byte counts. completed, paused and error push the final status, remove the
 * item and cancel its notification. Every operation first checks the isIgnored hook, and items are
 * keyed by task id, so callbacks for a task with no stored item change nothing.
 */
package app.notification;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;

import junit.framework.Assert;

/**
 * 通知顶部下拉
 */
public abstract class FileDownloadNotificationHelper extends FileDownloadListener {
    private final NotificationItemStore store;

    public FileDownloadNotificationHelper(final NotificationItemStore store) {
        Assert.assertNotNull("FileDownloadNotificationHelper must not null", store);
        this.store = store;
    }

    /**
     * 是否忽略该任务的通知
     */
    public boolean isIgnored(final BaseDownloadTask task) {
        return false;
    }

    /**
     * 关联数据实体对象
     */
    public void updateById(final int downloadId) {
        // Id 0 is skipped; otherwise the task is looked up among the library's running tasks and,
        // if found, given a notification the same way pending does.
        if (downloadId == 0) {
            return;
        }
        final BaseDownloadTask.IRunningTask model = FileDownloadList.getImpl().get(downloadId);
        if (model != null) {
            final BaseDownloadTask task = model.getOrigin();
            createNotification(task);
        }
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        updateStatus(task);
    }

    @Override
    public void warn(BaseDownloadTask task) {

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
        super.retry(task, e, soFarBytes, totalBytes);
        updateStatus(task);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        dismissNotification(task);
    }

    @Override
    public void paused(BaseDownloadTask task, int etag, int soFarBytes) {
        dismissNotification(task);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        createNotification(task);
        updateStatus(task);

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        dismissNotification(task);
    }

    /***            创建通知*/
    public void createNotification(final BaseDownloadTask task) {

        if (isIgnored(task)) {
            return;
        }

        final BaseNotificationItem item = createItem(task);
        // A null item means the task gets no notification, and the store then ignores later status
        // or progress updates for that id.
        if (item != null) {
            store.put(item);
        }
    }

    //删除通知
    public void dismissNotification(final BaseDownloadTask task) {

        if (isIgnored(task)) {
            return;
        }

        // The status is pushed before removal so the subclass can draw the final state one last
        // time; after remove, the store no longer holds the item.
        store.updateStatus(task.getId(), task.getStatus());
        final BaseNotificationItem item = store.remove(task.getId());
        // Cancellation happens only when the keep hook returns false and an item was stored; with
        // the default hook, every dismissed notification is cancelled.
        if (!shouldKeepNotification(task, item) && item != null) {
            item.cancel();
        }
    }

    /*  数据实体对象处理类*/
    public NotificationItemStore getStore() {
        return store;
    }

    /***              状态更新*/
    public void updateStatus(final BaseDownloadTask task) {

        if (isIgnored(task)) {
            return;
        }

        store.updateStatus(task.getId(), task.getStatus());
    }

    public void updateProgress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {

        if (isIgnored(task)) {
            return;
        }

        // The counts come from the task's own getters rather than from the callback arguments.
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    /* 判断是否删除*/
    public boolean shouldKeepNotification(BaseDownloadTask task, BaseNotificationItem item) {
        return false;
    }

    /*  创建   具体的数据对象*/
    public abstract BaseNotificationItem createItem(BaseDownloadTask task);

}
