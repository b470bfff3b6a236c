/*
 * Write-only request for generating an error paper. Setters fill a train type, a question count
 * string, data ids, a score-rate range, a grade and a subject, and nothing reads them back.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.List;

public class GenerateErrorPaperRequestBean implements Serializable {
    private String trainType;
    private String questionNum;
    private List<String> dataIds;
    /**
     * minScoreRate and maxScoreRate are ints that default to 0 when unset, and the class does not
     * check that min is at most max.
     */
    private int minScoreRate;
    private int maxScoreRate;
    private String gradeId;
    private String subjectId;

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public void setDataIds(List<String> dataIds) {
        this.dataIds = dataIds;
    }

    public void setMinScoreRate(int minScoreRate) {
        this.minScoreRate = minScoreRate;
    }

    public void setMaxScoreRate(int maxScoreRate) {
        this.maxScoreRate = maxScoreRate;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
