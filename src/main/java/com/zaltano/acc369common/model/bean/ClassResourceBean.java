/*
 * Downloadable class resource that fits content fields to the StorageFileBean contract: id, name
 * and file name come from contentId and contentName. For content type "v" the download state comes
 * from the parent. For file type "ppt" it is recomputed from files on disk, and otherwise the
 * stored field is returned. deleteFile clears matching downloaded records from shared-preference
 * stores by content type, cancelling a download first when one has started. It also provides an
 * android:src binding adapter and an hh:mm:ss duration text.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadFileMap;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadResource;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.framework.util.CollectionUtil;

import java.io.File;
import java.util.List;

public class ClassResourceBean extends StorageFileBean {
    public String contentId;
    public String contentName;
    public long createTime;
    public long updateTime;
    public String organId;
    public long createUserId;
    public String authorName;
    public long duration;
    public List<Integer> knowPointIds;
    public List<Integer> subjectIds;
    public List<Integer> chapterSectionIds;

    /**
     * Lets layouts bind an int resource id to android:src. Data binding calls this static method,
     * which passes the id to setImageResource.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @Override
    public String getId() {
        return contentId;
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public String getFileName() {
        return contentName;
    }
    @Override
    @Bindable
    public int getDownloadState() {
        // Video content keeps the parent's state logic, and the ppt file check below does not
        // apply to it.
        if ("v".equals(getContentType())) {
            return super.getDownloadState();
        }

        // ppt 资源需检查本地文件与压缩包是否存在
        if ("ppt".equals(this.getfType())) {
            String filePath = getPath();
            String zipFilePath = getZipFilePath();
            boolean isEmpty = TextUtils.isEmpty(filePath) && TextUtils.isEmpty(zipFilePath);

            // When both paths are set, the state is 3 only if both files exist on disk; if either
            // is missing it is 0.
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(zipFilePath)) {
                File file = new File(filePath);
                File zipFile = new File(zipFilePath);
                if (file.exists() && zipFile.exists()) {
                    downloadState = 3;
                } else {
                    downloadState = 0;
                }
            } else if (isEmpty){
                downloadState = 0;
            } else if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    downloadState = 3;
                } else {
                    downloadState = 0;
                }
            }
        }

       return downloadState;


    }

    @Override
    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    /**
     * duration is treated as seconds: 3725 gives 1 h, 2 min, 5 s and prints "01:02:05". Hours are
     * not wrapped, so 100 hours prints "100:00:00".
     */
    public String getTimeDesc () {
        int second = (int) (duration%60);
        int minutes = (int) (duration/60%60);
        int hour = (int) (duration/60/60);
        Object[] objects={hour,minutes,second};
        String timeDesc = String.format("%02d:%02d:%02d", objects);

        return timeDesc;
    }

    /**
     * Chooses by content type. "vc" clears each video of the stored course and then the course.
     * "v" clears one video. "f" clears one file mapping. Any other type does nothing.
     */
    public void deleteFile() {
        String resourceType = getContentType();

        if ("vc".equals(resourceType)) {
            // Needs a locally stored course. If the record is missing or its list is empty,
            // everything is skipped, including removal of the course.
            ParadigmModelInfo<ResultVideoInfoList.Result> reourceBean = SharedPrefsDownloadResource.getInstance().getCourse(getId());
            if (reourceBean != null && !CollectionUtil.isEmpty(reourceBean.result.list)) {
                List<ResultVideoInfoList.VideoCourse> videoCourseList = reourceBean.result.list;
                for (ResultVideoInfoList.VideoCourse videoCourse : videoCourseList) {
                    List<VideoBean> videoList = videoCourse.list;
                    if (!CollectionUtil.isEmpty(videoList)) {
                        for (VideoBean course : videoList) {
                            VideoBean video = SharedPrefsDownloadResource.getInstance().getVideo(course.getId());
                            if (video != null) {
                                // Cancellation is attempted only when the stored video's state is
                                // past not-started. The record is removed either way.
                                if (video.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_NOT_START) {
                                    FileDownloadManager.getInstance().cancel(video);
                                }
                                SharedPrefsDownloadResource.getInstance().removeVideo(video.getId());
                            }
                        }
                    }
                }
                SharedPrefsDownloadResource.getInstance().removeCourse(this);
            }

        } else if ("v".equals(resourceType)) {
            VideoBean video = SharedPrefsDownloadResource.getInstance().getVideo(getId());
            if (video != null) {
                if (video.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_NOT_START) {
                    FileDownloadManager.getInstance().cancel(video);
                }
                SharedPrefsDownloadResource.getInstance().removeVideo(video.getId());
            }

        }else if ("f".equals(resourceType)) {
            // Files are kept in a separate mapping store keyed by this id, and the same
            // cancel-then-remove order applies.
            StorageFileBean storageFileBean = SharedPrefsDownloadFileMap.getInstance().getFileMapping(getId());

            if (storageFileBean != null) {
                if (storageFileBean.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_NOT_START) {
                    FileDownloadManager.getInstance().cancel(storageFileBean);
                }
                SharedPrefsDownloadFileMap.getInstance().removeFileMapping(getId());
            }
        }
    }
}
