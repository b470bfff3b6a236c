/*
 * Plain holder of teacher overview figures: a rate and a correction rate as text with display
 * strings, plus student, homework, question and correction counts.
 */
package com.zaltano.acc369common.model.bean;

public class AnalysisTeaOverview {

    public String rate;

    public String rateStr;

    public int studentCount;

    public int totalCorrectCount;

    public int homeWorkCount;

    public int questionCount;

    public String correctRate;

    public String correctRateStr;

    public int finishCorrectCount;
}
