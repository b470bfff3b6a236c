/*
 * Adds abstract long-based callbacks for progress, connection and retry progress to
 * FileDownloadListener, plus optional resume and block-error hooks. It gives the library's
 * int-based connected, paused, pending, progress and retry callbacks empty bodies. Nothing here
 * forwards the int callbacks to the long ones, so a subclass only hears about those events if it
 * overrides them or the long methods are called directly.
 */
package download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public abstract class DownloadTaskListener extends FileDownloadListener {

    public DownloadTaskListener() {
        super();
    }

    /**
     * bufferMinInterval goes unchanged to the FileDownloadListener constructor.
     */
    public DownloadTaskListener(final int bufferMinInterval) {
        super(bufferMinInterval);
    }

    public abstract void onProgressUpdated(BaseDownloadTask task, long loaded,
                                          long total);

    public abstract void onConnected(BaseDownloadTask task, long loaded,
                                    long total);

    public abstract void onRetryProgress(BaseDownloadTask task, long retryingTimes,
                                        long retryingSoFarBytes);

    /**
     * Empty by default, so overriding it is optional, unlike the three abstract methods above.
     */
    public void onResumed(BaseDownloadTask task, String path, boolean isBreakPoint, long loaded, long total) {

    }

    public void onBlockError(BaseDownloadTask task, Throwable e, int blockIndex,
                            long loaded) {

    }

    @Override
    public void connected(BaseDownloadTask task, String path, boolean isBreakPoint, int loaded,
                       int total) {

    }

    @Override
    public void paused(BaseDownloadTask task, int retryingTimes, int retryingSoFarBytes) {

    }

    @Override
    public void pending(BaseDownloadTask task, int loaded, int total) {

    }

    @Override
    public void progress(BaseDownloadTask task, int loaded, int total) {

    }

    @Override
    public void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {

    }

}
