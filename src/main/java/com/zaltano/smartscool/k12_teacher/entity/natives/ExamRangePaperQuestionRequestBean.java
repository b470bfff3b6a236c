/*
 * Write-only request for questions within an exam range. Setters fill a subject, a question count,
 * a time window, and lists of period types and class ids, and the class offers no way to read them
 * back.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.List;

public class ExamRangePaperQuestionRequestBean implements Serializable {
    private String subjectId;
    /**
     * The question count is kept as a string, not a number.
     */
    private String questionNum;
    /**
     * minTime and endTime are longs that stay 0 if their setters are never called.
     */
    private long minTime;
    private long endTime;
    private List<String> periodTypes;
    private List<String> classIds;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPeriodTypes(List<String> periodTypes) {
        this.periodTypes = periodTypes;
    }

    public void setClassIds(List<String> classIds) {
        this.classIds = classIds;
    }
}
