/*
 * Describes a downloadable resource or assignment file and works out its local state from the file
 * system. Save paths are built from ParamsKey.DOWNLOAD_PATH plus the prepare name, fileId and
 * suffix, and isDownload, getDownloadState and isNeedDownLoad all check whether a file exists at
 * that path. Static suffix tests sort names into document, picture and video sets, and
 * isDownloadFirst applies the document test to the first FileData entry. Most other members are
 * plain getters and setters.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;

import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.framework.util.CollectionUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmartResourceBean extends StorageFileBean implements Serializable {
    private String create_time;                   //2016-10-16 17:08:53
    private long beginTime;                   //        1477207466704,
    private long endTime;                   //1477207466704,
    private String data_id;                 //81d72427-891a-4d0b-b169-8cc72576c795,
    private String data_type;               //assign,
    private String user_name;
    private String fileId;                  //57e4efa04ccf2fe916e9c049,
    private String suffixName;              //pdf,
    private String subject_id;              //sub111,
    private String prepare_name;
    private String pt_id;                  //experience,
    private String appId;
    private String fileUrl;
    private String isAllowDoPaper;          //是否做题
    private int totalScore;                 //总分
    private String finishState;             //-1 不是作答   0 未作答  1 保存了   2 交了
    private String correctState;
    private String format;

    /*增加视频文件*/
    private VideoBean videoBean;
    private String jobId;
    /*作业描述*/
    private String jobDescribe;
    /**
     * 多媒体资源
     */
    public List<FileData> fileDataList;

    private List<Job.FileBean> fileBeanList;
    /**
     * 是否是互动点阵类作业
     */
    private boolean isInteractiveType;

    /**
     * Set only through setUrls, which stores its own ArrayList copy of the given list.
     */
    private ArrayList<String> urls;

    /**
     * 注明：是否可以直接播放的视频
     */
    private boolean isPlayerFile;

    /**
     * 是否为文档类型
     */
    public static boolean isWorkStyleFile(String suffixName) {
        // Matching is exact and case-sensitive, so "PDF" returns false. A null suffix throws
        // NullPointerException from the string switch.
        switch (suffixName) {
            case "doc":
            case "docx":
            case "txt":
            case "pdf":
            case "vsd":
            case "ppt":
            case "pptx":
            case "excel":
            case "xls":
            case "xlsx":
            case "mpp":
                return true;
        }
        return false;
    }

    /**
     * Returns false when fileDataList is null or empty, and also false when the first entry has a
     * document suffix and no file at its save path. Every other case returns true, including a
     * first entry that is not a document. Only the first entry is examined.
     */
    public boolean isDownloadFirst() {
        boolean isDownloadFirst = true;
        if (CollectionUtil.isEmpty(fileDataList)) {
            return false;
        } else {
            // Uses FileData.getSavePath, which has no prepare-name segment, unlike this bean's own
            // getSavePath.
            File file = new File(fileDataList.get(0).getSavePath());
            if (SmartResourceBean.isWorkStyleFile(fileDataList.get(0).suffixName) && !file.exists()) {
                isDownloadFirst = false;
            } else {
                isDownloadFirst = true;
            }
        }
        return isDownloadFirst;
    }

    public static boolean isPictureStyle(String suffixName) {
        // Covers only jpg, jpeg and png. "pic", which isNeedDownLoad treats separately, is not in
        // this set.
        switch (suffixName) {
            case "jpg":
            case "jpeg":
            case "png":
                return true;
        }
        return false;
    }

    /**
     * Uses the same seven suffixes as isCanPlay. isCanPlay checks this bean's own suffix and maps
     * null to an empty string instead of throwing.
     */
    public static boolean isVideoFile(String suffixName) {
        switch (suffixName) {
            case "mpg":
            case "mp3":
            case "wmv":
            case "mp4":
            case "mov":
            case "flv":
            case "avi":
                return true;
        }
        return false;
    }

    /**
     * This class is not static, so each FileData holds a reference to its enclosing
     * SmartResourceBean, which is serialized along with it.
     */
    public class FileData implements Serializable {
        public String fileId;
        public String fileUrl;
        public String suffixName;
        public VideoBean videoBean;

        public String getSavePath() {
            // For fileId "a1" and suffix "pdf" this gives DOWNLOAD_PATH + "_a1.pdf". A null fileId
            // or suffix is written as the text null.
            return ParamsKey.DOWNLOAD_PATH + "_" + this.fileId + "." + this.suffixName;
        }
    }

    public String getDownLoadUrl() {
        // FIRST_ADDRESS is prefixed with no separator added, and a null fileUrl becomes the text
        // null at the end.
        return ParamsKey.FIRST_ADDRESS + getFileUrl();
    }

    public String getSavePath() {
        // With prepare name "unit1", fileId "f9" and suffix "mp4" this gives DOWNLOAD_PATH +
        // "unit1_f9.mp4". A missing prepare name or suffix becomes an empty string through its
        // getter, so the path still contains the underscore and the dot.
        return ParamsKey.DOWNLOAD_PATH + getPrepare_name() + "_" + getFileId() + "." + getSuffixName();
    }

    public String getPrepare_name() {
        return TextUtils.isEmpty(prepare_name) ? "" : prepare_name;
    }

    @Override
    public int getDownloadState() {
        // Gives 3 when a file exists at getSavePath and 0 otherwise; no other value comes from
        // here.
        return isDownload() ? 3 : 0;
    }

    public boolean isDownload() {
        // Checks only that the path exists, so a partly written file or a directory at that path
        // also counts.
        File file = new File(getSavePath());
        return file.exists();
    }


    public String getSuffixName() {
        return suffixName == null ? "" : suffixName;
    }

    public boolean isCanPlay() {
        boolean isPlay = false;
        switch (getSuffixName()) {
            case "mpg":
            case "mp3":
            case "wmv":
            case "mp4":
            case "mov":
            case "flv":
            case "avi":
                isPlay = true;
                break;
        }
        return isPlay;
    }

    public boolean isNeedDownLoad() {
        // An existing local file always means no download is needed, whatever the suffix.
        if (isDownload()) {
            return false;
        }
        String type = getSuffixName();
        // Cases are lower-case and exact, so "MP4" or "jpeg" fall to the default branch and return
        // true.
        switch (type) {
            case "mp3":
            case "mp4":
            case "mov":
            case "flv":
            case "avi":
            case "wmv":
            case "mpg":
            case "jpg":
            case "png":
            case "pic":
                //MP3、MP4、MOV、FLV、AVI、WMV、MPG、JPG、PNG、PIC，单独处理，不参于批量下载
                return false;
            default:
                return true;
        }
    }

    public class VideoBean implements Serializable {
        public String appId;
        public String fileId;
        public List<String> urls;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getJobDescribe() {
        // A total of 0 returns the description unchanged. Otherwise "作业" with 100 gives
        // "作业（100分）". jobDescribe is passed as an argument, so any '%' in it is kept as text.
        if (getTotalScore() == 0) {
            return jobDescribe;
        }
        return String.format("%s（%s分）", jobDescribe, getTotalScore());
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setSuffixName(String suffixName) {
        this.suffixName = suffixName;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setPrepare_name(String prepare_name) {
        this.prepare_name = prepare_name;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        // Copies into a new ArrayList, so later changes to the caller's list do not show here. A
        // null argument throws NullPointerException from addAll.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(urls);
        this.urls = list;
    }

    public String getPt_id() {
        return pt_id;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getIsAllowDoPaper() {
        return isAllowDoPaper;
    }

    public void setIsAllowDoPaper(String isAllowDoPaper) {
        this.isAllowDoPaper = isAllowDoPaper;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getFinishState() {
        return finishState;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }

    public String getCorrectState() {
        return correctState;
    }

    public void setCorrectState(String correctState) {
        this.correctState = correctState;
    }

    public List<Job.FileBean> getFileBeanList() {
        return fileBeanList;
    }

    public void setFileBeanList(List<Job.FileBean> fileBeanList) {
        this.fileBeanList = fileBeanList;
    }

    public Job.FileBean getFileBean() {
        return fileBean;
    }

    public void setFileBean(Job.FileBean fileBean) {
        this.fileBean = fileBean;
    }

    /**
     * Declared after its accessors, and read and written only through getFileBean and setFileBean.
     */
    private Job.FileBean fileBean;

    public boolean isInteractiveType() {
        return isInteractiveType;
    }

    public void setInteractiveType(boolean interactiveType) {
        isInteractiveType = interactiveType;
    }

    public boolean isPlayerFile() {
        return isPlayerFile;
    }

    public void setPlayerFile(boolean playerFile) {
        isPlayerFile = playerFile;
    }
}
