/*
 * Public-field request body describing a job: classes, files, name and description, a time window,
 * score, time limit and several type and state codes. Callers fill the fields directly.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.util.List;

public class ReadBookRequestBean {
    public String lessonId;
    public String createUserId;
    public String schoolId;
    public String subjectId;
    public String periodType;
    public String objectType;
    public List<String> classIds;//班级id
    public String dataType;
    public String dataId;
    public String jobName;
    public String jobDescribe;
    public List<String> fileIds;
    public String startTime;
    public String endTime;
    /**
     * totalScore is an int and limitTime a long, while startTime and endTime are strings.
     */
    public int totalScore;
    public long limitTime;
    public String content;
    public String interType;
    public String publishAnswerState;
    public String studySection;
    public String gradeId;
}
