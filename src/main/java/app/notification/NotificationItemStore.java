/*
 * Keeps notification items in a SparseArray keyed by notification id and forwards status and
 * progress updates to the matching item; ids with no stored item are silently ignored.
 */
package app.notification;

import android.util.SparseArray;

public class NotificationItemStore<T extends BaseNotificationItem> {

    private final SparseArray<T> notificationItems = new SparseArray<>();

    /**
     * 放入新的消息 item
     */
    public void put(final T item) {
        // put replaces any item already stored under the same id without cancelling that item's
        // notification.
        this.notificationItems.remove(item.getNotificationId());
        this.notificationItems.put(item.getNotificationId(), item);
    }

    /**
     * 取消通知
     */
    public void cancel(final int id) {
        final T item = remove(id);
        if (item == null) {
            return;
        }
        item.cancel();
    }

    public void cancelAll() {
        // Iterating over a clone after clearing leaves the store empty before any cancel runs.
        final SparseArray<T> clone = this.notificationItems.clone();

        this.notificationItems.clear();
        for (int i = 0; i < clone.size(); i++) {
            final T item = clone.get(clone.keyAt(i));
            item.cancel();
        }
    }

    public boolean contains(final int id) {
        final T item = get(id);
        return item != null;
    }

    public T get(final int id) {
        final T item = this.notificationItems.get(id);
        return item;
    }


    /**
     * 移除通知
     */
    public T remove(final int id) {
        final T item = get(id);
        if (item != null) {
            this.notificationItems.remove(id);
            return item;
        }
        return null;
    }

    /**
     * 更新当前
     *
     * @param status 当前状态
     */
    public void updateStatus(final int id, final int status) {
        final T item = get(id);
        if (null == item) {
            return;
        }

        // Passing false marks this as a status update rather than a progress update.
        item.setTargetStatus(status);
        item.refreshNotification(false);
    }

    public void updateProgress(final int id, final int soFarBytes, final int totalBytes) {
        final T item = get(id);
        if (null == item) {
            return;
        }

        // Progress always sets target status 3 first, so the refresh inside setProgress commits it
        // and reports a change if the item held a different status.
        item.setTargetStatus(3);
        item.setProgress(totalBytes, soFarBytes);
    }
}
