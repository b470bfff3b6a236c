/*
 * Holds one homework record as a Serializable bean. Nearly every field is public and also has a
 * plain getter and setter, so a value can be read or written either way with the same effect. Only
 * two getters compute anything. getJob_describe substitutes "--" for an empty description.
 * getFormattedEndTime builds a line from sentUserName and start_time through DatetimeUtil on every
 * call. publishAnswerState is the one private field, reachable only through its getter and setter.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import android.text.TextUtils;

import com.zaltano.framework.util.DatetimeUtil;

import java.io.Serializable;

/**
 * Implementing Serializable carries every instance field along when an object is serialized. Each
 * field is currently a String or a primitive, so a new field of another type must also be
 * serializable, or serializing the bean throws NotSerializableException.
 */
public class HomeBookBean implements Serializable {
    public String jobid;
    public String jobname;
    public String classId;
    public String gradeId;
    public String studySection;
    public String versionId;
    public String materialId;
    public String data_id;
    public String oemId;
    /**
     * startPageId and endPageId are stored independently; nothing here checks that the start does
     * not come after the end.
     */
    public long startPageId;
    public long endPageId;
    public long testBookPageNum;
    public long chapterCount;
    public long questionCount;
    public String tmatrixTestBookId;
    public String tmatrixTestBookName;
    public String tmatrixType;
    public long start_time;
    public long end_time;
    public long create_time;
    public double total_score;
    public String subjectId;
    public String subjectName;
    /**
     * These three int fields are only stored and returned; the class attaches no meaning to their
     * values.
     */
    public int subjectBackgroundRes;
    public int subjectTextColor;
    public int bookCoverPlaceholderRes;
    /**
     * finishRateStr and finishRate are independent: setting one does not update the other, so each
     * must be set on its own.
     */
    public String finishRateStr;
    public double finishRate;
    public long avgAnswerQuestionCount;
    public String state;
    public int unum;
    public int fnum;
    public int correctNum;
    public int unCorrectNum;
    public long total;
    public String paperType;
    public String className;
    public String shelves;
    public String coverFileUrl;
    public String pageFormat;
    public String scoreType;
    public String type;
    public String downLoadUrl;
    public String job_describe;
    /**
     * getFormattedEndTime never reads this field; it builds its text anew from start_time and
     * sentUserName, so assigning formattedEndTime changes nothing that getter returns.
     */
    public String formattedEndTime;
    /**
     * The only private field, so it is reachable solely through getPublishAnswerState and
     * setPublishAnswerState, not by direct access.
     */
    private String publishAnswerState;
    public float completion;//完成度
    public boolean showDayTime;//判断今天是否展示 时间栏
    public boolean hasQuestion;//创建作业是否存在题目
    public long usedStudentCount;

    //布置人
    public String sentUserName;

    public long getAvgAnswerQuestionCount() {
        return avgAnswerQuestionCount;
    }

    public int getBookCoverPlaceholderRes() {
        return bookCoverPlaceholderRes;
    }

    public long getChapterCount() {
        return chapterCount;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public float getCompletion() {
        return completion;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public String getCoverFileUrl() {
        return coverFileUrl;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getData_id() {
        return data_id;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public long getEndPageId() {
        return endPageId;
    }

    public long getEnd_time() {
        return end_time;
    }

    public double getFinishRate() {
        return finishRate;
    }

    public String getFinishRateStr() {
        return finishRateStr;
    }

    public int getFnum() {
        return fnum;
    }

    /**
     * Joins sentUserName, DatetimeUtil's relative-date text for start_time, a space, start_time
     * formatted with the pattern "H:mm", and the suffix 布置. For example, if the helpers return R
     * and T, the result is sentUserName + R + " " + T + "布置". String.format prints a null
     * sentUserName as the word "null". The text depends on start_time only, not on end_time.
     */
    public String getFormattedEndTime() {
        return String.format("%s%s %s布置", sentUserName, DatetimeUtil.toRelativePastDate(start_time), DatetimeUtil.getFormatDatetime(start_time, "H:mm"));
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getJob_describe() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one yields
        // "--". A string of spaces is not empty and is returned unchanged.
        if (TextUtils.isEmpty(job_describe)) {
            return "--";
        }
        return job_describe;
    }

    public String getJobid() {
        return jobid;
    }

    public String getJobname() {
        return jobname;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getOemId() {
        return oemId;
    }

    public String getPageFormat() {
        return pageFormat;
    }

    public String getPaperType() {
        return paperType;
    }

    public String getPublishAnswerState() {
        return publishAnswerState;
    }

    public long getQuestionCount() {
        return questionCount;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getSentUserName() {
        return sentUserName;
    }

    public String getShelves() {
        return shelves;
    }

    public long getStartPageId() {
        return startPageId;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public String getStudySection() {
        return studySection;
    }

    public int getSubjectBackgroundRes() {
        return subjectBackgroundRes;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getSubjectTextColor() {
        return subjectTextColor;
    }

    public long getTestBookPageNum() {
        return testBookPageNum;
    }

    public String getTmatrixTestBookId() {
        return tmatrixTestBookId;
    }

    public String getTmatrixTestBookName() {
        return tmatrixTestBookName;
    }

    public String getTmatrixType() {
        return tmatrixType;
    }

    public long getTotal() {
        return total;
    }

    public double getTotal_score() {
        return total_score;
    }

    public String getType() {
        return type;
    }

    public int getUnCorrectNum() {
        return unCorrectNum;
    }

    public int getUnum() {
        return unum;
    }

    public long getUsedStudentCount() {
        return usedStudentCount;
    }

    public String getVersionId() {
        return versionId;
    }

    /**
     * An unassigned boolean field defaults to false, so a bean whose hasQuestion was never set
     * reports that no questions exist.
     */
    public boolean isHasQuestion() {
        return hasQuestion;
    }

    /**
     * showDayTime is changed by assigning the public field directly; until then it reads false.
     */
    public boolean isShowDayTime() {
        return showDayTime;
    }

    /**
     * Setters store their argument as given, with no range or null checks; a negative count or a
     * null string lands in the field unchanged.
     */
    public void setAvgAnswerQuestionCount(long avgAnswerQuestionCount) {
        this.avgAnswerQuestionCount = avgAnswerQuestionCount;
    }

    public void setChapterCount(long chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCompletion(float completion) {
        this.completion = completion;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public void setCoverFileUrl(String coverFileUrl) {
        this.coverFileUrl = coverFileUrl;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setEndPageId(long endPageId) {
        this.endPageId = endPageId;
    }

    /**
     * end_time is only stored and returned here; getFormattedEndTime does not use it.
     */
    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setFinishRate(double finishRate) {
        this.finishRate = finishRate;
    }

    public void setFinishRateStr(String finishRateStr) {
        this.finishRateStr = finishRateStr;
    }

    public void setFnum(int fnum) {
        this.fnum = fnum;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setHasQuestion(boolean hasQuestion) {
        this.hasQuestion = hasQuestion;
    }

    /**
     * The stored value may be null or empty. getJob_describe masks both cases with "--", while
     * direct reads of the public field still see the raw value.
     */
    public void setJob_describe(String job_describe) {
        this.job_describe = job_describe;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public void setPageFormat(String pageFormat) {
        this.pageFormat = pageFormat;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public void setPublishAnswerState(String publishAnswerState) {
        this.publishAnswerState = publishAnswerState;
    }

    public void setQuestionCount(long questionCount) {
        this.questionCount = questionCount;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * This name becomes the leading text of getFormattedEndTime's result.
     */
    public void setSentUserName(String sentUserName) {
        this.sentUserName = sentUserName;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    public void setStartPageId(long startPageId) {
        this.startPageId = startPageId;
    }

    /**
     * start_time feeds both date parts of getFormattedEndTime, so changing it changes that text on
     * the next call.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStudySection(String studySection) {
        this.studySection = studySection;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTestBookPageNum(long testBookPageNum) {
        this.testBookPageNum = testBookPageNum;
    }

    public void setTmatrixTestBookId(String tmatrixTestBookId) {
        this.tmatrixTestBookId = tmatrixTestBookId;
    }

    public void setTmatrixTestBookName(String tmatrixTestBookName) {
        this.tmatrixTestBookName = tmatrixTestBookName;
    }

    public void setTmatrixType(String tmatrixType) {
        this.tmatrixType = tmatrixType;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * unCorrectNum and correctNum are separate counters; nothing here keeps them consistent with
     * total or with each other.
     */
    public void setUnCorrectNum(int unCorrectNum) {
        this.unCorrectNum = unCorrectNum;
    }

    public void setUnum(int unum) {
        this.unum = unum;
    }

    public void setUsedStudentCount(long usedStudentCount) {
        this.usedStudentCount = usedStudentCount;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
