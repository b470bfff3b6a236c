/*
 * Plain holder of overview rates, each paired with a display string, plus counts of unfinished
 * work, questions and student homework.
 */
package com.zaltano.acc369common.model.bean;

public class AnalysisOverview {

    public double classRate;

    public String classRateStr;

    public double rate;

    public String rateStr;

    public double finishedRate;

    public String finishedRateStr;

    public int notFinishedCount;

    public int questionCount;

    public int studentHomeWorkCount;
}
