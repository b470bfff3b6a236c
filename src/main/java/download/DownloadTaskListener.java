package download;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.i_2;

/**
 * Adds long-typed callbacks, so subclasses must implement the three abstract ones.
 */
public abstract class DownloadTaskListener extends i_2 {

    public DownloadTaskListener() {
        super();
    }

    public DownloadTaskListener(final int bufferMinInterval) {
        super(bufferMinInterval);
    }

    public abstract void onProgressUpdated(a_2 task, long loaded,
                                          long total);

    public abstract void onConnected(a_2 task, long loaded,
                                    long total);

    public abstract void onRetryProgress(a_2 task, long retryingTimes,
                                        long retryingSoFarBytes);

    /**
     * onResumed and onBlockError do nothing unless a subclass overrides them.
     */
    public void onResumed(a_2 task, String path, boolean isBreakPoint, long loaded, long total) {

    }

    public void onBlockError(a_2 task, Throwable e, int blockIndex,
                            long loaded) {

    }

    /**
     * The inherited int-based overrides below are empty, so only the long-typed methods above
     * carry behaviour here.
     */
    @Override
    public void c(a_2 task, String path, boolean isBreakPoint, int loaded,
                       int total) {

    }

    @Override
    public void f(a_2 task, int retryingTimes, int retryingSoFarBytes) {

    }

    @Override
    public void g(a_2 task, int loaded, int total) {

    }

    @Override
    public void h(a_2 task, int loaded, int total) {

    }

    @Override
    public void i(a_2 task, Throwable e, int soFarBytes, int totalBytes) {

    }

}
