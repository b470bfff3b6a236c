/*
 * Gives each of the seven FileDownloadListener callbacks listed here an empty body, so a subclass
 * can override only the events it needs and silently ignore the rest.
 */
package download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class SimpleDownloadListener extends FileDownloadListener {
    @Override
    public void blockComplete(BaseDownloadTask task) {

    }

    @Override
    public void completed(BaseDownloadTask task) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {

    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }
}
