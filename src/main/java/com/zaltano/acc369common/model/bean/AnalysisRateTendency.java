/*
 * Holds class and individual rates as text, with display strings, for a named homework.
 */
package com.zaltano.acc369common.model.bean;

public class AnalysisRateTendency{

    public String classRate;

    public String classRateStr;

    public String rate;

    public String rateStr;

    public String homeWorkName;
}
