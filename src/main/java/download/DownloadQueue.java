package download;

import com.liulishuo.filedownloader.i_2;

import java.util.List;

/**
 * Membership can be tested by listener instance or by int id.
 */
public interface DownloadQueue {
    int size();

    boolean contains(i_2 task);

    boolean hasId(int id);

    void clear();

    boolean remove(i_2 task);

    void addIds(List<Integer> ids);
}
