/*
 * Holds homework summary figures for a class and formats several of them for display, using "--"
 * as the placeholder when a figure is zero. The getters for accuratePercent, avgUseTime and
 * emendCount return display strings instead of the stored types. emendCount has no setter here.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;

public class BookGeneralBean implements Serializable{

    private String accuratePercent;// 平均正确率

    private int correctCount;// 已订正人数

    private int emendCount;// 待订正人数

    private double avgUseTime;// 作业平均使用时间

    private int finishCount;// 完成人数


    private int stuCount;// 布置作业人数


    /**
     * The placeholder depends on correctCount, not on accuratePercent itself, so the percentage
     * stays hidden while correctCount is 0.
     */
    public String getAccuratePercent() {
        if (correctCount == 0) {
            return "--";
        } else {
            return accuratePercent;
        }
    }

    /**
     * A value of 1 or more is shown in minutes through StringUtil.formatZeroDecimalPoint. Below 1,
     * the fraction is multiplied by 60 and truncated to whole seconds, so 0.5 gives 30秒 and 0.999
     * gives 59秒.
     */
    public String getAvgUseTime() {
        if (avgUseTime == 0) {
            return "--";
        } else if (avgUseTime >= 1) {
            return StringUtil.formatZeroDecimalPoint(avgUseTime) + "分钟";
        } else {
            return (int)(avgUseTime * 60) + "秒";
        }
    }

    public int getCorrectCount() {
        return correctCount;
    }

    /**
     * Zero gives "--". Otherwise the count is followed by 人, so 3 gives 3人.
     */
    public String getEmendCount() {
        if (emendCount == 0) {
            return "--";
        } else {
            return  emendCount + "人";
        }
    }

    public int getFinishCount() {
        return finishCount;
    }

    public int getStuCount() {
        return stuCount;
    }

    public void setAccuratePercent(String accuratePercent) {
        this.accuratePercent = accuratePercent;
    }

    public void setAvgUseTime(double avgUseTime) {
        this.avgUseTime = avgUseTime;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setStuCount(int stuCount) {
        this.stuCount = stuCount;
    }
}
