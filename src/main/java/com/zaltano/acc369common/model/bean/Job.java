/*
 * Holds one assignment as received by the client, with a nested JobBean for its schedule and
 * state, a FileBean for an attached file and an optional VideoBean for playable video. The type
 * code drives isPaper and isAiTaskType. isShowAnalysis combines the JobBean state, the
 * answer-publish state and the end time to decide whether answers may be shown. formatToSmartBean
 * flattens the job, its file and any video into a SmartResourceBean, and video data there
 * overrides the file's id and URL. The whole object graph is Serializable, so every nested bean
 * must stay Serializable as well.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;

import com.zaltano.acc369common.global.ParamsKey;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @desc :作业模型
 * 作业
 */
public class Job implements Serializable {

    //作业id
    private String jobId;

    //作业类型,t:练习,e:考试,a ai作答,p:预习,c:拍照上传,f:DOC提交,v:视频预习
    private String type;

    public String name;
    /**
     * 批改状态
     */
    public String correctState;

    /**
     * 完成状态
     */
    public String finishState;
    /**
     * 学生完成状态
     */
    public String stuFinishState;
    /**
     * 学生完成率
     */
    public String finishRateStr;

    /**
     * 正确率
     */
    public String rightRateStr;
    /**
     * 是否允许作答
     */
    private String isAllowDoPaper;

    /**
     * 作业 b
     */
    private JobBean jobBean;
    /**
     * 文件 b
     */
    private FileBean fileBean;

    /**
     * Passed as is to SmartResourceBean by formatToSmartBean; no other method here reads it.
     */
    private List<FileBean> fileBeanList;

    /**
     * 视频b
     */
    private VideoBean videoBean;

    public long correctTime;

    public int jobChallengeCount;
    public int challengeCount;
    public int targetLevel;

    /**
     * 学生作业批改完成图标
     * 0:未批改；1:已批改
     */
    public int hasRead;

    /**
     * 布置人的名字
     */
    public String sentUserName;

    /**
     * 学科名称
     */
    public String subjectName;

    public String dataId;

    /**
     * 是否自批
     */
    public boolean selfCorrect;

    public String teacherUserName;

    public String errorAnswerNum;// 答错作答数
    public boolean isSetAnswer;// 是否设置答案
    public boolean emendState;// 是否更正

    /**
     * Returns the raw String flag, not a boolean; formatToSmartBean forwards the same value
     * unchanged.
     */
    public String isAllowDoPaper() {
        return isAllowDoPaper;
    }

    public String getJobId() {
        return jobId;
    }

    public JobBean getJobBean() {
        return jobBean;
    }

    public FileBean getFileBean() {
        return fileBean;
    }

    /**
     * 是否是ai作答类型
     *
     * @return
     */
    public boolean isAiTaskType() {
        // Putting the constant first means a null type yields false instead of throwing.
        return "a".equals(type); //ai作答类型
    }

    /**
     * 是否需要答题卡或迷你试卷的作业
     *
     * @return
     */
    public boolean isPaper() {
        // A null or empty type both return false, so a job without a type is never treated as
        // needing an answer sheet or mini paper.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // Covers the practice, exam and AI-answer codes. The other documented codes (p, c, f, v)
        // and any unknown code return false.
        return type.equals("t") || type.equals("e") || type.equals("a");
    }

    public Job.VideoBean getVideoBean() {
        return videoBean;
    }

    public String getType() {
        return type;
    }

    public void setJobBean(JobBean jobBean) {
        this.jobBean = jobBean;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public void setFileBean(FileBean fileBean) {
        this.fileBean = fileBean;
    }

    public void setAllowDoPaper(String allowDoPaper) {
        isAllowDoPaper = allowDoPaper;
    }

    /**
     * Requires both fileBean and jobBean to be set, because their getters are dereferenced without
     * a check; videoBean may be null.
     */
    public SmartResourceBean formatToSmartBean() {
        SmartResourceBean smartResourceBean = new SmartResourceBean();
        smartResourceBean.setFileBean(getFileBean());
        smartResourceBean.setFileBeanList(fileBeanList);
        // Marks the resource as playable whenever any VideoBean is attached, even one with no
        // URLs.
        smartResourceBean.setPlayerFile(videoBean != null);
        smartResourceBean.setFileId(getFileBean().getFileId());
        smartResourceBean.setData_id(getFileBean().getDataId());
        smartResourceBean.setPrepare_name(getFileBean().getSaveName());
        smartResourceBean.setFileUrl(getFileBean().getServerFileId());
        // The format is fixed to f whatever this job's own type is.
        smartResourceBean.setFormat("f");
        smartResourceBean.setBeginTime(getJobBean().getStartTime());
        smartResourceBean.setEndTime(getJobBean().getEndTime());
        smartResourceBean.setSuffixName(getFileBean().getSuffixName());
        smartResourceBean.setJobId(getJobBean().getJobId());
        smartResourceBean.setFinishState(finishState);
        smartResourceBean.setUser_name(sentUserName);
        smartResourceBean.setSubject_id(getJobBean().getSubjectId());
        smartResourceBean.setTotalScore(getJobBean().totalScore);
        smartResourceBean.setJobDescribe(getJobBean().getJobDescribe());
        smartResourceBean.setIsAllowDoPaper(isAllowDoPaper);
        smartResourceBean.setCorrectState(correctState);
        // Video data takes priority: the fileId and fileUrl taken from the FileBean above are
        // overwritten here, and appId is set. If urls is null or empty, fileUrl keeps the
        // FileBean's serverFileId and urls is left unset.
        if (getVideoBean() != null) {
            smartResourceBean.setFileId(getVideoBean().getFileId());
            smartResourceBean.setAppId(getVideoBean().getAppId());
            if (getVideoBean().getUrls() != null && !getVideoBean().getUrls().isEmpty()) {
                // Takes the first URL, then replaces it with the first one ending in .mp4 if the
                // first does not end that way. Example: [a.m3u8, b.mp4, c.mp4] gives b.mp4;
                // [a.m3u8, b.flv] keeps a.m3u8; a list that starts with a.mp4 skips the loop.
                String url0 = getVideoBean().getUrls().get(0);
                smartResourceBean.setFileUrl(url0);
                // 优先使用mp4地址
                if (!url0.endsWith(".mp4")) {
                    for (String url : getVideoBean().getUrls()) {
                        if (url.endsWith(".mp4")) {
                            smartResourceBean.setFileUrl(url);
                            break;
                        }
                    }
                }
                // The full list is forwarded unchanged, so the consumer still receives the non-mp4
                // variants.
                smartResourceBean.setUrls(getVideoBean().getUrls());
            }
        }
        return smartResourceBean;
    }


    /**
     * 判断答案是否可见：
     * 作业状态为c或d；
     * 答案发布状态为s，或为e且已过截止时间。
     *
     * @return
     */
    public boolean isShowAnalysis() {
        // Requires jobBean, its state and its publishAnswerState to be non-null, because equals is
        // called on them directly. Any state other than c or d hides the analysis, whatever the
        // publish state is.
        if (!(getJobBean().getState().equals("c") || getJobBean().getState().equals("d"))) {
            return false;
        }

        if (getJobBean().getPublishAnswerState().equals("s")) {
            return true;
        }

        if (getJobBean().getPublishAnswerState().equals("e")) {
            // endTime is read as epoch milliseconds, and answers become visible only once the
            // deadline is strictly in the past. Example: an endTime one second ago returns true;
            // an endTime equal to the current millisecond returns false.
            return (new Date(getJobBean().getEndTime())).before(new Date());
        }

        // Any publish state other than s or e keeps the answers hidden.
        return false;
    }

    /**
     * Schedule, status and metadata of the assignment itself. isShowAnalysis reads state,
     * publishAnswerState and endTime; formatToSmartBean reads the times, jobId, subjectId,
     * description and totalScore.
     */
    public static class JobBean implements Serializable {

        /**
         * 作业描述
         */
        private String jobDescribe;

        private String dataId;
        /**
         * 作业id
         */
        private String jobId;
        /**
         * 作业名称
         */
        private String name;
        /**
         * 开始时间
         */
        private long startTime;
        /**
         * 截止时间
         */
        private long endTime;

        private String gradeId;
        /**
         * 作业状态
         */
        private String state;
        /**
         * 答案发布状态
         */
        private String publishAnswerState;
        /**
         * 发布对象类型
         */
        private String objectType;

        private String dataType;
        private String subjectId;
        private String periodType;
        private String subjectName;
        private String studySection;

        /**
         * 创建用户编号
         */
        private long createUserId;

        /**
         * 创建时间
         */
        private long createTime;

        private String termId;
        private String yearId;

        /**
         * 交互类型
         */
        private String interType;

        /**
         * 总分
         */
        public int totalScore;

        public String getInterType() {
            return interType;
        }

        public void setInterType(String interType) {
            this.interType = interType;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public String getObjectType() {
            return objectType;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getPublishAnswerState() {
            return publishAnswerState;
        }

        public void setPublishAnswerState(String publishAnswerState) {
            this.publishAnswerState = publishAnswerState;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getStudySection() {
            return studySection;
        }

        public void setStudySection(String studySection) {
            this.studySection = studySection;
        }

        public String getPeriodType() {
            return periodType;
        }

        public void setPeriodType(String periodType) {
            this.periodType = periodType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        /**
         * Takes an int although the field and its getter are long, so the value is widened on
         * assignment.
         */
        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getTermId() {
            return termId;
        }

        public void setTermId(String termId) {
            this.termId = termId;
        }

        public String getYearId() {
            return yearId;
        }

        public void setYearId(String yearId) {
            this.yearId = yearId;
        }
    }


    /**
     * Attachment metadata. getSaveName and getSavePath derive a local file name from name, dataId,
     * fileId and suffixName.
     */
    public static class FileBean implements Serializable {
        /**
         * 文件DataId
         */
        public String dataId;
        /**
         * 平台唯一id
         */
        public String fileId;
        /**
         * 文件位置
         */
        public String serverFileId;
        /**
         * 文件名
         */
        public String name;

        /**
         * 文件大小
         */
        public long size;

        public String state;
        /**
         * 类型
         */
        public String suffixName;
        /**
         * 应用id
         */
        public String appId;

        /**
         * 创建人id
         */
        public int createUserId;

        /**
         * 文件上传时间
         */
        public long createTime;

        public FileBean fileBean;

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getServerFileId() {
            return serverFileId;
        }

        public void setServerFileId(String serverFileId) {
            this.serverFileId = serverFileId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Strips only the last extension: 'report.v2.pdf' gives 'report.v2'. A name without a dot
         * is returned whole, and a null or empty name falls back to dataId.
         */
        public String getSaveName() {
            if (TextUtils.isEmpty(name)) {
                return this.getDataId();
            }
            if (this.name.contains(".")) {
                String name = this.name;
                return name.substring(0, name.lastIndexOf("."));
            }
            return this.name;
        }

        public String getSuffixName() {
            return suffixName;
        }

        public void setSuffixName(String suffixName) {
            this.suffixName = suffixName;
        }


        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSavePath() {
            // Joins the download directory, the base name, fileId and suffix, so two files with
            // the same name are kept apart by fileId. Example: name 'notes.pdf', fileId '42' and
            // suffixName 'pdf' give DOWNLOAD_PATH + 'notes_42.pdf'. A null fileId or suffix is
            // concatenated as the text null.
            return ParamsKey.DOWNLOAD_PATH + this.getSaveName() + "_" + getFileId() + "." + getSuffixName();
        }
    }

    /**
     * Playable video reference. formatToSmartBean copies its fileId and appId and picks a URL from
     * urls, preferring one that ends in .mp4.
     */
    public static class VideoBean implements Serializable {

        private String appId;
        private String fileId;
        private List<String> urls;

        public String getAppId() {
            return appId;
        }

        public String getFileId() {
            return fileId;
        }

        /**
         * Returns the stored list itself, so changes made by a caller also change this bean.
         */
        public List<String> getUrls() {
            return urls;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}
