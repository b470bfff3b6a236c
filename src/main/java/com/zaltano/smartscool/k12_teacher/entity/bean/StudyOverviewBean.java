/*
 * Learning overview figures held as plain public fields. Counts, maxima and average times are
 * ints, while rates and some averages arrive already formatted as strings.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class StudyOverviewBean implements Serializable {
    public int totalNum;
    public int classNum;
    public int finishNum;
    public String finishRateStr;
    public int successNum;
    public String successRateStr;
    public int maxChallengeCount;
    public String avgChallengeCountStr;
    public int maxAnswerCount;
    public String avgAnswerCountStr;
    public int avgPaperAnswerTime;
    public int avgQuestionAnswerTime;
}
