/*
 * Plain holder of one homework's rate and correction rate as text with display strings, plus
 * student, question, error and corrected-student counts.
 */
package com.zaltano.acc369common.model.bean;

public class AnalysisTeaTendency {

    public String rate;

    public String rateStr;

    public String homeWorkName;

    public int studentCount;

    public int totalQuestionCount;

    public int errorQuestionCount;

    public int correctStudentCount;

    public String correctRate;

    public String correctRateStr;
}
