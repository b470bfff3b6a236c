/*
 * Request body for filtering knowledge points by class ids, period types, subject, a time window
 * and a knowledge-rate range. It has only getters and setters.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.util.List;

public class FilterQuestionKnowledgesRequestBean {

    private List<String> classIds;
    private List<String> periodTypes;
    private String subjectId;
    /**
     * minTime and endTime are long values, and a bound whose setter is never called stays 0.
     */
    private long minTime;
    private long endTime;
    /**
     * The rate bounds are ints and default to 0 when unset, while the list and string fields
     * default to null.
     */
    private int minKnowledgeRate;
    private int maxKnowledgeRate;

    public List<String> getClassIds() {
        return classIds;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMaxKnowledgeRate() {
        return maxKnowledgeRate;
    }

    public int getMinKnowledgeRate() {
        return minKnowledgeRate;
    }

    public long getMinTime() {
        return minTime;
    }

    public List<String> getPeriodTypes() {
        return periodTypes;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setClassIds(List<String> classIds) {
        this.classIds = classIds;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMaxKnowledgeRate(int maxKnowledgeRate) {
        this.maxKnowledgeRate = maxKnowledgeRate;
    }

    public void setMinKnowledgeRate(int minKnowledgeRate) {
        this.minKnowledgeRate = minKnowledgeRate;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public void setPeriodTypes(List<String> periodTypes) {
        this.periodTypes = periodTypes;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
