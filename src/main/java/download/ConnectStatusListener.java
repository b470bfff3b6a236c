package download;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import event.DownloadEvent;
import event.DownloadEventListener;

/**
 * Turns service connect-change events into connected or disconnected callbacks and keeps the
 * latest status.
 */
public abstract class ConnectStatusListener extends DownloadEventListener {

    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public abstract void onServiceConnected();

    public abstract void onServiceDisconnected();

    @Override
    public boolean callback(DownloadEvent event) {
        if (event instanceof DownloadServiceConnectChangedEvent) {
            connectStatus = ((DownloadServiceConnectChangedEvent) event).b();

            // Any status other than connected, null included, goes to onServiceDisconnected.
            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onServiceConnected();
            } else {
                onServiceDisconnected();
            }
        }
        return false;
    }

    /**
     * Null until the first connect-change event arrives.
     */
    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }
}
