/*
 * Turns download-service connection-change events into two abstract callbacks. callback ignores
 * every other event type, stores the event's status, then calls onServiceConnected for connected
 * and onServiceDisconnected for any other status.
 */
package download;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

public abstract class ConnectStatusListener extends IDownloadListener {

    /**
     * Null until the first connection-change event arrives; afterwards it holds the latest status.
     */
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public abstract void onServiceConnected();

    public abstract void onServiceDisconnected();

    @Override
    public boolean callback(IDownloadEvent event) {
        if (event instanceof DownloadServiceConnectChangedEvent) {
            connectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();

            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onServiceConnected();
            } else {
                onServiceDisconnected();
            }
        }
        // Returns false for every event, including the ones handled above.
        return false;
    }

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }
}
