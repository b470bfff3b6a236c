/*
 * Contract for a collection of download tasks, keyed by listener, with lookup by task id and bulk
 * id insertion.
 */
package download;

import com.liulishuo.filedownloader.FileDownloadListener;

import java.util.List;

public interface DownloadQueue {
    int size();

    boolean contains(FileDownloadListener task);

    boolean hasId(int id);

    void clear();

    boolean remove(FileDownloadListener task);

    void addIds(List<Integer> ids);
}
