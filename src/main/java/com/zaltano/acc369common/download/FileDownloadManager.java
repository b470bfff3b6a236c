/*
 * Starts and tracks file downloads through the FileDownloader library, and keeps each download's
 * state in three places: the bean itself, shared preferences and local broadcasts. init must run
 * first to set up the library; callers then use getInstance for enqueue and cancel, while static
 * helpers handle the companion zip, exit and queue access. Each enqueue starts an optional zip
 * task and then the main task, whose listener updates the bean as events arrive. It saves the bean
 * to one of two preference stores, chosen by content type "f", announces the change with the
 * storage_download_state_changed action, and records the bean in a static map and list. Two
 * overload sets do the same work, keyed by getId for StorageFileBean and by getFileId for
 * SmartResourceBean, which must be a StorageFileBean subtype since both share one map.
 */
package com.zaltano.acc369common.download;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadFileMap;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadResource;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Only the enqueue and cancel methods are instance methods; every other member is static, and all
 * of them share the same static map and list.
 */
public class FileDownloadManager {
    private static final String TAG = "FileDownloadManager";
    /**
     * Beans added by enqueue, keyed by getId or getFileId; a repeated key replaces the older bean,
     * and the entry is dropped by the completed callback or by cancel.
     */
    private static Map<String, StorageFileBean> map = new HashMap<>();
    /**
     * Holds the same beans as the map in enqueue order; a re-enqueued key is removed and appended
     * again, so enqueue keeps one entry per key.
     */
    private static List<StorageFileBean> list = new LinkedList<>();

    private static Context mContext;
    public static FileDownloadManager instance;

    /**
     * Call once before any download method, so FileDownloader.setup has run before a getImpl()
     * task is created.
     */
    public static void init(Context context) {
        mContext = context;
        FileDownloader.setup(context);
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each building an object.
     */
    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears only the in-memory queue after calling pauseAll(). Records saved in shared preferences are
     * left as they are, so they outlive this call.
     */
    public static void pauseForExit() {
        FileDownloader.getImpl().pauseAll();
        list.clear();
        map.clear();
    }

    /**
     * Fetches the companion zip from getPptImageUrl to getZipFilePath with a listener that only
     * logs, so apart from the zip id no bean field, preference or broadcast changes. If either
     * value is null or empty it logs and returns without starting, leaving the zip id untouched.
     */
    public static void downloadNoState(StorageFileBean fileBean) {
        String zipUrl = fileBean.getPptImageUrl();
        String zipSavePath = fileBean.getZipFilePath();
        if (TextUtils.isEmpty(zipUrl)) {
            AspLog.d(TAG, "empty zipUrl:" + zipUrl);
            return;
        }
        if (TextUtils.isEmpty(zipSavePath)) {
            AspLog.d(TAG, "empty savePath :" + zipSavePath);
            return;
        }
        // start() returns the id that is kept as the zip id, so cancel can pass it to clear() along
        // with the zip path.
        fileBean.setDownloadZipId(FileDownloader.getImpl()
                .create(zipUrl)
                .setPath(zipSavePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        AspLog.d(TAG, "completed, status:" + task.getUrl() + " path:" + task.getPath());
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "connected, status:" + task.getUrl());
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // The failure is printed and logged only; the zip task is separate from
                        // the main task, so the main download carries on.
                        e.printStackTrace();
                        AspLog.d(TAG, "error, status:" + task.getUrl());
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "pending, status:" +task.getUrl());
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        AspLog.d(TAG, "warn, status:" + task.getUrl());
                    }
                }).start());
    }

    // Office documents also fetch their companion zip
    public static void downloadZip(StorageFileBean fileBean) {
        // getfType must not be null, because a switch on a null String throws
        // NullPointerException; types other than ppt, word and excel start nothing.
        String fType = fileBean.getfType();
        switch (fType) {
            case "ppt":
            case "word":
            case "excel":
                downloadNoState(fileBean);
                break;
        }
    }

    /**
     * Starts the companion zip before the main file, then does all bookkeeping after start()
     * returns, so the bean already carries its new downloadId when it is saved, broadcast and
     * queued.
     */
    public void enDownloadQueue(StorageFileBean fileBean, String userId) {
        String url = fileBean.getUrl();
        String savePath = fileBean.getPath();
        AspLog.d(TAG, String.format("start load fileName:%s, name:%s, dirPath:%s, path:%s, url:%s",fileBean.getFileName(),
                fileBean.getName(), fileBean.getDirPath(), fileBean.getPath(), fileBean.getUrl()));

        // An empty zip url or path only skips the zip; the main download below still starts.
        downloadZip(fileBean);

        // The id returned by start() becomes downloadId, which every callback passes to getStatus
        // for logging and which cancel passes to clear().
        fileBean.setDownloadId(FileDownloader.getImpl()
                .create(url)
                .setPath(savePath)
                .setListener(new FileDownloadListener() {
                    // Marks the bean complete and persists it, but leaves the broadcast and queue
                    // removal to completed.
                    @Override
                    public void blockComplete(BaseDownloadTask task) {
                        AspLog.d(TAG, "blockComplete," +
                                "status:" + FileDownloader.getImpl().getStatus(fileBean.getDownloadId(),
                                fileBean.getPath())
                                + "," + "name:" + fileBean.getName());

                        fileBean.setDownloadId(fileBean.getDownloadId());
                        fileBean.setComplete(true);

                        // Content type "f" goes to the file map keyed by getId; any other value,
                        // null included, goes to the resource store, and cancel removes from the
                        // same store.
                        if ("f".equals(fileBean.getContentType())){
                            SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getId(), fileBean);
                        } else {
                            SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);
                        }
                    }

                    // The bean is marked complete and saved before the broadcast goes out, and
                    // only then leaves the map and list; among the callbacks, this is the only one
                    // that removes it from the queue.
                    @Override
                    public void completed(BaseDownloadTask task) {
                        AspLog.d(TAG, "completed,status:" + FileDownloader.getImpl().getStatus(fileBean.getDownloadId(), fileBean.getPath()) + ","
                                + fileBean.getFileName() + ",path:" + fileBean.getDirPath());
                        Intent intent = new Intent();
                        intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
                        intent.putExtra("info", fileBean);
                        fileBean.setComplete(true);
                        fileBean.setDownloadId(fileBean.getDownloadId());

                        if ("f".equals(fileBean.getContentType())){
                            SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getId(), fileBean);
                        } else {
                            SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);
                        }

                        BroadcastReceiverUtil.sendLocalBroadcast(intent);

                        map.remove(fileBean.getId());
                        list.remove(fileBean);
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "connected,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());

                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    // Broadcasts the failure but leaves the bean in the map, the list and its
                    // saved record, until cancel removes it or a new enqueue with the same key
                    // replaces it.
                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        e.printStackTrace();
                        AspLog.d(TAG, "error,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());

                        Intent intent = new Intent();
                        intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
                        intent.putExtra("info", fileBean);
                        BroadcastReceiverUtil.sendLocalBroadcast(intent);

                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    // Only logs and broadcasts; progress, lengths and the saved record keep their
                    // last values.
                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "paused,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());

                        Intent intent = new Intent();
                        intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
                        intent.putExtra("info", fileBean);

                        fileBean.setDownloadId(fileBean.getDownloadId());

                        BroadcastReceiverUtil.sendLocalBroadcast(intent);
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "pending,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "progress,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        // Percent is a float division truncated by the int cast: 512 of 2048 gives
                        // 0.25 * 100 = 25, and 2047 of 2048 gives 99.95, shown as 99. With
                        // totalBytes 0, zero bytes gives NaN, cast to 0; more bytes give Infinity,
                        // cast to Integer.MAX_VALUE.
                        int i = (int) (((float) (soFarBytes)) / totalBytes * 100);
                        fileBean.setProgress(i);
                        // The record is rewritten only when the reported total differs from the
                        // stored length, not on every tick; progress and currentLength are kept on
                        // the in-memory bean only.
                        if (fileBean.getLength() != totalBytes) {
                            fileBean.setLength(totalBytes);
                            if ("f".equals(fileBean.getContentType())) {
                                SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getId(), fileBean);
                            }else{
                                SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);

                            }
                        }
                        fileBean.setCurrentLength(soFarBytes);
                        AspLog.d(TAG, fileBean.getFileName() + ",progress =" + i + "%");
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
                        AspLog.d(TAG, "retry,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        AspLog.d(TAG, "warn,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }
                }).start());

        // Saved once here at enqueue time with downloadId already set, then again by the
        // blockComplete, completed and size-change paths.
        if ("f".equals(fileBean.getContentType())){
            SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getId(), fileBean);
        }else{
            SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);
        }

        // Receivers get the bean itself under "info" and can read its ids, progress and completion
        // from it.
        Intent intent1 = new Intent();
        intent1.setAction("com.zaltano.appcommon.storage_download_state_changed");
        intent1.putExtra("info", fileBean);
        BroadcastReceiverUtil.sendLocalBroadcast(intent1);

        // If the key is already queued, the old bean is taken out of the list before the new one
        // is stored and appended. For example, with A and B queued, enqueueing A again leaves the
        // list as B, A and the map with one A.
        StorageFileBean item = map.get(fileBean.getId());
        if (item != null) {
            list.remove(item);
        }
        map.put(fileBean.getId(), fileBean);
        list.add(fileBean);
    }

    /**
     * Returns the live static map rather than a copy, so callers see later changes and can alter
     * the queue themselves.
     */
    public static Map<String, StorageFileBean> getMap() {
        return map;
    }

    /**
     * Returns the live static list in enqueue order, with the same sharing as getMap.
     */
    public static List<StorageFileBean> getList() {
        return list;
    }

    /**
     * Null is ignored. An id of -1 marks a task that was never started, so clear() is skipped for it.
     */
    public void cancel(StorageFileBean fileBean) {
        if (fileBean != null) {
            int downloadId = fileBean.getDownloadId();
            if (downloadId != -1) {
                FileDownloader.getImpl().clear(downloadId, fileBean.getPath());
            }
            // The zip id follows the same -1 rule and is cleared with the zip path, independently
            // of the main id.
            if (fileBean.getDownloadZipId() != -1) {
                FileDownloader.getImpl().clear(fileBean.getDownloadZipId(), fileBean.getZipFilePath());
            }

            // Removal mirrors the save: for "f" the file mapping is dropped by getId, and for
            // every other type the resource record is dropped by bean.
            if ("f".equals(fileBean.getContentType())) {
                SharedPrefsDownloadFileMap.getInstance().removeFileMapping(fileBean.getId());
            }else{
                SharedPrefsDownloadResource.getInstance().removeDownloadInfo(fileBean);

            }
            map.remove(fileBean.getId());
            list.remove(fileBean);

            // The broadcast is sent after removal, so a receiver that checks the map or list no
            // longer finds the bean.
            Intent intent = new Intent();
            intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
            intent.putExtra("info", fileBean);
            BroadcastReceiverUtil.sendLocalBroadcast(intent);
        }

    }

    /**
     * Chosen over the StorageFileBean overload when the argument's static type is
     * SmartResourceBean; it switches on getSuffixName, which must not be null for the same reason,
     * and then hands the bean to downloadNoState.
     */
    public static void downloadZip(SmartResourceBean fileBean) {
        String fType = fileBean.getSuffixName();
        switch (fType) {
            case "ppt":
            case "word":
            case "excel":
                downloadNoState(fileBean);
                break;
        }
    }

    /**
     * Follows the same steps as the StorageFileBean version, but builds the url from
     * ParamsKey.FIRST_ADDRESS and getFileUrl, saves to getSavePath, and uses getFileId as the key
     * for both the preferences and the queue.
     */
    public void enDownloadQueue(SmartResourceBean fileBean, String userId) {
        // The two parts are joined by plain concatenation, so any separator between them has to
        // come from one of the two values.
        String url = ParamsKey.FIRST_ADDRESS + fileBean.getFileUrl();
        String savePath = fileBean.getSavePath();
        AspLog.d(TAG, savePath);

        // fileBean has static type SmartResourceBean here, so this calls the getSuffixName
        // overload.
        downloadZip(fileBean);

        fileBean.setDownloadId(FileDownloader.getImpl()
                .create(url)
                .setPath(savePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void blockComplete(BaseDownloadTask task) {
                        AspLog.d(TAG, "blockComplete," +
                                "status:" + FileDownloader.getImpl().getStatus(fileBean.getDownloadId(),
                                fileBean.getPath())
                                + "," + "name:" + fileBean.getName());

                        fileBean.setDownloadId(fileBean.getDownloadId());
                        fileBean.setComplete(true);

                        // Same store choice as the StorageFileBean listener, but the file map is
                        // keyed by getFileId.
                        if ("f".equals(fileBean.getContentType())){
                            SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getFileId(), fileBean);
                        } else {
                            SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);
                        }
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        AspLog.d(TAG, "completed,status:" + FileDownloader.getImpl().getStatus(fileBean.getDownloadId(), fileBean.getPath()) + ","
                                + fileBean.getFileName() + ",path:" + fileBean.getDirPath());
                        Intent intent = new Intent();
                        intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
                        intent.putExtra("info", fileBean);
                        fileBean.setComplete(true);
                        fileBean.setDownloadId(fileBean.getDownloadId());

                        if ("f".equals(fileBean.getContentType())){
                            SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getFileId(), fileBean);
                        } else {
                            SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);
                        }

                        BroadcastReceiverUtil.sendLocalBroadcast(intent);

                        // Removes by getFileId, matching the key used when the bean was queued.
                        map.remove(fileBean.getFileId());
                        list.remove(fileBean);
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "connected,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());

                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        e.printStackTrace();
                        AspLog.d(TAG, "error,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());

                        Intent intent = new Intent();
                        intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
                        intent.putExtra("info", fileBean);
                        BroadcastReceiverUtil.sendLocalBroadcast(intent);

                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "paused,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());

                        Intent intent = new Intent();
                        intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
                        intent.putExtra("info", fileBean);

                        fileBean.setDownloadId(fileBean.getDownloadId());

                        BroadcastReceiverUtil.sendLocalBroadcast(intent);
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "pending,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AspLog.d(TAG, "progress,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        // Same truncating percent formula and zero-total behaviour as in the
                        // StorageFileBean listener.
                        int i = (int) (((float) (soFarBytes)) / totalBytes * 100);
                        fileBean.setProgress(i);
                        if (fileBean.getLength() != totalBytes) {
                            fileBean.setLength(totalBytes);
                            if ("f".equals(fileBean.getContentType())) {
                                SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getFileId(), fileBean);
                            }else{
                                SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);

                            }
                        }
                        fileBean.setCurrentLength(soFarBytes);
                        AspLog.d(TAG, fileBean.getFileName() + ",progress =" + i + "%");
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
                        AspLog.d(TAG, "retry,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        AspLog.d(TAG, "warn,status:" + FileDownloader.getImpl().getStatus(
                                fileBean.getDownloadId(),
                                fileBean.getPath())
                                + ",name:" + fileBean.getName());
                        fileBean.setDownloadId(fileBean.getDownloadId());
                    }
                }).start());

        // Saved at enqueue time with the new downloadId already set, under getFileId for "f".
        if ("f".equals(fileBean.getContentType())){
            SharedPrefsDownloadFileMap.getInstance().saveFileMapping(fileBean.getFileId(), fileBean);
        }else{
            SharedPrefsDownloadResource.getInstance().saveDownloadInfo(fileBean);
        }

        Intent intent1 = new Intent();
        intent1.setAction("com.zaltano.appcommon.storage_download_state_changed");
        intent1.putExtra("info", fileBean);
        BroadcastReceiverUtil.sendLocalBroadcast(intent1);

        // The lookup is typed StorageFileBean because the shared map holds that type; the
        // replace-and-append rule is the same as in the other overload.
        StorageFileBean item = map.get(fileBean.getFileId());
        if (item != null) {
            list.remove(item);
        }
        map.put(fileBean.getFileId(), fileBean);
        list.add(fileBean);
    }

    /**
     * Same steps as the StorageFileBean cancel, keyed by getFileId; null is ignored, and an id of
     * -1 skips clear() for that task.
     */
    public void cancel(SmartResourceBean fileBean) {
        if (fileBean != null) {
            int downloadId = fileBean.getDownloadId();
            if (downloadId != -1) {
                FileDownloader.getImpl().clear(downloadId, fileBean.getPath());
            }
            if (fileBean.getDownloadZipId() != -1) {
                FileDownloader.getImpl().clear(fileBean.getDownloadZipId(), fileBean.getZipFilePath());
            }

            if ("f".equals(fileBean.getContentType())) {
                SharedPrefsDownloadFileMap.getInstance().removeFileMapping(fileBean.getFileId());
            }else{
                SharedPrefsDownloadResource.getInstance().removeDownloadInfo(fileBean);

            }
            // This pairs with the put in the SmartResourceBean enqueue; a bean queued through the
            // StorageFileBean overload sits under its getId key instead.
            map.remove(fileBean.getFileId());
            list.remove(fileBean);

            // As in the other cancel, the state-changed broadcast follows the removals and carries
            // the bean under "info".
            Intent intent = new Intent();
            intent.setAction("com.zaltano.appcommon.storage_download_state_changed");
            intent.putExtra("info", fileBean);
            BroadcastReceiverUtil.sendLocalBroadcast(intent);
        }

    }


}
