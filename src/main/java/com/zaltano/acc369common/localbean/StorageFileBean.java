/*
 * Describes a downloadable file for data-bound lists. Its displayed download state is not the
 * stored downloadState field: getDownloadState asks FileDownloader on each call, using downloadId
 * and the local path from getPath. Progress comes in through setCurrentLength. That method turns
 * the change in length since the previous call into a speed and, while the speed is non-zero,
 * posts a DownloadProgressRunnable on a main-thread handler. Three seconds later the runnable
 * reads getSoFar and calls setCurrentLength again, which repeats the cycle. Local file names are
 * the MD5 of the url plus an extension, so the same url always maps to the same file in dirPath.
 */
package com.zaltano.acc369common.localbean;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.util.StringUtil;

import java.io.File;
import java.io.Serializable;

/**
 * @desc  文件
 *
 */
public class StorageFileBean extends BaseObservable implements Serializable {
    private static final String TAG = "StorageFileBean";

    /**
     * Of these codes, getDownloadState can return every one except STATE_ALL and
     * STATE_DOWNLOAD_CANCEL.
     */
    public static final int STATE_ALL = -1;
    public static final int STATE_DOWNLOAD_NOT_START = 0;
    public static final int STATE_DOWNLOAD_ING = 1; //正在下载
    public static final int STATE_DOWNLOAD_PAUSE = 2; //暂停
    public static final int STATE_DOWNLOAD_COMPLETE = 3; //下载完成
    public static final int STATE_DOWNLOAD_FAILED = 4; //下载失败
    public static final int STATE_DOWNLOAD_CANCEL = 5; //取消下载
    public static final int STATE_DOWNLOAD_WIATTING = 6; //等待下载

    public String id;
    public String name;

    public String fileName;
    public long length;
    public String accessUrl;
    public String contentType;

    public String fType;
    public String pptImageUrl;
    public int pptImageState;
    private boolean checked; //是否选中

    public String dirPath;

    /**
     * -1 means no task has been assigned. getDownloadState then returns STATE_DOWNLOAD_NOT_START
     * without asking the downloader.
     */
    private int downloadId = -1; //下载任务的id
    private int downloadZipId = -1;
    /**
     * Written by setDownloadState, but getDownloadState does not read it.
     */
    public int downloadState;//下载状态
    private long currentLength; //当前下载的长度
    /**
     * Consulted only when the downloader has no record of the task (INVALID_STATUS), so that a
     * finished file shows as complete rather than waiting.
     */
    private boolean isComplete = false;
    public int finished;

    /**
     * 当前进度
     */
    private int progress;

    public StorageFileBean(String fileName, String contentType, String fType) {
        this.fileName = fileName;
        this.contentType = contentType;
        this.fType = fType;
    }

    @Bindable
    public boolean getComplete() {
        return isComplete;
    }

    public String getContentType() {
        return contentType;
    }

    @Bindable
    public long getCurrentLength() {
        return currentLength;
    }

    //当前的下载速度（单位:b/s）
    private long currentSpeed;
    //上次更新下载长度的时刻
    private long lastTime;

    //速度不为0时，3秒后主动查询一次已下载长度
    private transient DownloadProgressRunnable run = new DownloadProgressRunnable(this);
    /**
     * Static, so a single handler serves every bean. All polling runnables therefore run on the
     * main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    @Bindable
    public long getCurrentSpeed() {
        return currentSpeed;
    }

    @Bindable
    public String getCurrentSpeedDesc() {

        // Speed is in bytes per second, formatted as a size with "/s" appended.
        return StringUtil.convertFileSizeToHM(currentSpeed)+"/s";
    }

    @Bindable
    public String getDesc() {
        //下载状态 0：未开始 1：正在下载 2：暂停 3：下载成功 4：下载失败 5：取消下载 6:等待下载

        if (getDownloadState() == STATE_DOWNLOAD_ING) {
            if (getLength() != 0) {
                return StringUtil.convertFileSizeToHM(currentLength) + "/" + StringUtil.convertFileSizeToHM(getLength());
            } else {
                return getDownloadDesc();
            }
        } else {
            return getDownloadDesc();
        }
    }

    @Bindable
    public int getDescColor(){
        // Grey by default. Only paused and failed downloads switch to red.
        int textColor = ResourceUtils.getColor(R.color.text_color_grey);

        switch (getDownloadState()) {
            case STATE_DOWNLOAD_NOT_START:
                break;
            case STATE_DOWNLOAD_ING:
                break;
            case STATE_DOWNLOAD_PAUSE:
                textColor= ResourceUtils.getColor(R.color.text_color_red);
                break;
            case STATE_DOWNLOAD_COMPLETE:
                break;
            case STATE_DOWNLOAD_FAILED:
                textColor= ResourceUtils.getColor(R.color.text_color_red);
                break;
            case STATE_DOWNLOAD_CANCEL:
                break;
            case STATE_DOWNLOAD_WIATTING:
                break;
        }
        return textColor;
    }

    /**
     * Notifies all state-derived properties as well, because getDownloadState reads isComplete
     * when the downloader reports no record.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
        notifyPropertyChanged(com.zaltano.acc369common.BR.downloadState);
        notifyPropertyChanged(com.zaltano.acc369common.BR.downloadDesc);
        notifyPropertyChanged(BR.descColor);
        notifyPropertyChanged(com.zaltano.acc369common.BR.desc);
        notifyPropertyChanged(com.zaltano.acc369common.BR.complete);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCurrentLength(long currentLength) {
        long nowTime = System.currentTimeMillis();
        if (run == null) {
            run = new DownloadProgressRunnable(this);
        }

        // Cancels any pending poll first, so each bean has at most one scheduled runnable.
        handler.removeCallbacks(run);

        // The first call only records the time and length. Speed is computed from the second call
        // onward.
        if (lastTime != 0) {
            long time = (nowTime - lastTime);
            // Zero elapsed milliseconds would divide by zero, so the update is dropped and both
            // length and timestamp stay unchanged.
            if (time == 0) return;
            // For example, 500000 more bytes over 250 ms gives 500000*1000/250 = 2000000 bytes per
            // second.
            long speed = (currentLength - this.currentLength) * 1000 / time;

            setCurrentSpeed(speed);
            // The poll is rescheduled only while bytes are arriving. A poll that finds no change
            // yields speed 0, which stops the polling.
            if (speed != 0) {
                handler.postDelayed(run, 3000);
            }
        }

        lastTime = nowTime;
        this.currentLength = currentLength;
        notifyPropertyChanged(BR.currentLength);
        notifyPropertyChanged(com.zaltano.acc369common.BR.desc);
    }

    public void setCurrentSpeed(long currentSpeed) {
        // A length that went down (for example after a restart) gives a negative delta; it is
        // shown as 0.
        if (currentSpeed < 0) {
            currentSpeed = 0;
        }
        this.currentSpeed = currentSpeed;
        notifyPropertyChanged(BR.currentSpeed);
        notifyPropertyChanged(BR.currentSpeedDesc);
    }

    public String getDirPath() {
        return dirPath;
    }

    @Bindable
    public String getDownloadDesc() {
        // STATE_DOWNLOAD_CANCEL has no text of its own, so it keeps this default.
        String desc = "尚未开始";
        int downloadState = getDownloadState();

        switch (downloadState) {
            // 0：未开始 1：正在下载 2：暂停 3：下载成功 4：下载失败 5：取消下载 6:等待下载
            case STATE_DOWNLOAD_NOT_START:
                desc = "尚未开始";
                break;
            case STATE_DOWNLOAD_ING:
                desc = "正在下载";
                break;
            case STATE_DOWNLOAD_PAUSE:
                desc = "已暂停";
                break;
            case STATE_DOWNLOAD_COMPLETE:

                desc = "下载成功";
                break;
            case STATE_DOWNLOAD_FAILED:

                desc = "下载失败";
                break;
            case STATE_DOWNLOAD_CANCEL:

                break;
            case STATE_DOWNLOAD_WIATTING:

                desc = "准备就绪";
                break;
        }
        return desc;
    }

    @Bindable
    public int getDownloadId() {
        return downloadId;
    }

    @Bindable
    public int getDownloadState() {
        // Queried from FileDownloader on every call with the id and getPath(). getPath() returns
        // null when the directory, url or file name is empty.
        if (getDownloadId() != -1) {

            int status = FileDownloader.getImpl().getStatus(getDownloadId(), getPath());
            switch (status) {
                case FileDownloadStatus.completed://文件已经下载完成
                    return STATE_DOWNLOAD_COMPLETE;
                case FileDownloadStatus.paused://任务被暂停
                    return STATE_DOWNLOAD_PAUSE;
                case FileDownloadStatus.error://任务发生错误
                    return STATE_DOWNLOAD_FAILED;
                // The downloader holds no record for this id and path. isComplete decides between
                // complete and waiting.
                case FileDownloadStatus.INVALID_STATUS://无效任务
                    if (isComplete) {
                        return STATE_DOWNLOAD_COMPLETE;
                    }
                    return STATE_DOWNLOAD_WIATTING;
                case FileDownloadStatus.pending:
                case FileDownloadStatus.connected:
                case FileDownloadStatus.progress:
                case FileDownloadStatus.blockComplete:
                case FileDownloadStatus.retry:
                case FileDownloadStatus.started:
                    return STATE_DOWNLOAD_ING;
                // Any other status falls through to STATE_DOWNLOAD_NOT_START.
                default:
                    break;
            }
        }

        return STATE_DOWNLOAD_NOT_START;
    }

    public int getDownloadZipId() {
        return downloadZipId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFinished() {
        return finished;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public long getLength() {
        return length;
    }

    public String getName() {
        return fileName;
    }

    public String getPath() {
        String url = getUrl();
        String fileName = getFileName();
        // All three parts are needed to build a path; if any is empty the method returns null.
        if (TextUtils.isEmpty(getDirPath()) || TextUtils.isEmpty(getUrl()) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        String filePaht = null;

        int indexOfP = getUrl().lastIndexOf(".");
        int indexOfQuestion = getUrl().lastIndexOf("?");
        int indexOfExtension = getUrl().length();
        if (indexOfQuestion > -1 && ++indexOfQuestion > indexOfP) {
            indexOfExtension = getUrl().lastIndexOf("?");
        }
        String urlExtension = "";
        if (indexOfP > getUrl().lastIndexOf("/", indexOfExtension - 1)) {
            urlExtension = getUrl().substring(indexOfP, indexOfExtension);
        }
        String fileExtension = urlExtension;
        // The file name's own extension takes precedence: "report.docx" gives ".docx" whatever the
        // url ends with.
        if (fileName.lastIndexOf(".") != -1) {
            fileExtension = fileName.substring(fileName.lastIndexOf("."), fileName.length());
        }
        // Keyed by the MD5 of the url, so renaming the display name never changes which file on
        // disk is used.
        String fName = HashUtil.md5(url) + fileExtension;
        filePaht = getDirPath() + File.separator + fName;
        AspLog.d(TAG,"filePaht:"+filePaht+" url:"+url+" url md5:"+HashUtil.md5(url));
        return filePaht;
    }

    public int getPptImageState() {
        return pptImageState;
    }

    public String getPptImageUrl() {
        return pptImageUrl;
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public String getUrl() {
        return accessUrl;
    }

    /**
     * Builds a path the same way as getPath, but from pptImageUrl, taking the extension only from
     * that url; fileName is not required.
     */
    public String getZipFilePath() {
        String imgUrl = getPptImageUrl();
        if (TextUtils.isEmpty(getDirPath()) || TextUtils.isEmpty(imgUrl) ) {
            return null;
        }
        String filePaht = null;

        int indexOfP = imgUrl.lastIndexOf(".");
        int indexOfQuestion = imgUrl.lastIndexOf("?");
        int indexOfExtension = imgUrl.length();
        if (indexOfQuestion > -1 && ++indexOfQuestion > indexOfP) {
            indexOfExtension = imgUrl.lastIndexOf("?");
        }
        String urlExtension = "";
        if (indexOfP > imgUrl.lastIndexOf("/", indexOfExtension - 1)) {
            urlExtension = imgUrl.substring(indexOfP, indexOfExtension);
        }
        String fileExtension = urlExtension;

        String fName = HashUtil.md5(imgUrl) + fileExtension;
        filePaht = getDirPath() + File.separator + fName;
        AspLog.d(TAG,"filePaht:"+filePaht+" url:"+imgUrl+" url md5:"+HashUtil.md5(imgUrl));
        return filePaht;
    }

    public String getfType() {
        return fType;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public boolean isExist() {
        // Looks for a file literally named fileName directly in dirPath, and returns false when
        // either is empty.
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)){
            return false;
        }
        String path = dirPath;
        File file = new File(path,fileName);

        return file.exists();

    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }


    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    /**
     * Only stores the field; no binding notification is sent.
     */
    public void setDownloadState(int state) {
        this.downloadState = state;
    }

    /**
     * A new id changes which task the downloader is asked about, so every state-derived property
     * is refreshed.
     */
    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
        notifyPropertyChanged(com.zaltano.acc369common.BR.downloadState);
        notifyPropertyChanged(com.zaltano.acc369common.BR.downloadDesc);
        notifyPropertyChanged(BR.descColor);
        notifyPropertyChanged(com.zaltano.acc369common.BR.desc);
    }

    public void setDownloadZipId(int downloadZipId) {
        this.downloadZipId = downloadZipId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Notifies only the length property.
     */
    public void setLength(long length) {
        this.length = length;
        notifyPropertyChanged(BR.length);
    }

    public void setPptImageState(int pptImageState) {
        this.pptImageState = pptImageState;
    }

    public void setPptImageUrl(String pptImageUrl) {
        this.pptImageUrl = pptImageUrl;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    public void setUrl(String url) {
        this.accessUrl = url;
    }


    public void setfType(String fType) {
        this.fType = fType;
    }

    public StorageFileBean() {

    }


    /**
     * A static nested class that holds its bean explicitly. Each run polls the downloaded byte
     * count and feeds it back through setCurrentLength, which may post it again.
     */
    public static class DownloadProgressRunnable implements Runnable {
        private StorageFileBean fileBean;

        public DownloadProgressRunnable(StorageFileBean fileBean) {
            this.fileBean = fileBean;
        }

        @Override
        public void run() {
            if (fileBean != null) {
                // Reads the byte count by download id alone; this runs on the main thread through
                // the shared handler.
                long currentLength = FileDownloader.getImpl().getSoFar(fileBean.getDownloadId());
                fileBean.setCurrentLength(currentLength);
            }
        }
    }
}
