/*
 * Serializable per-class right-rate entry with plain getters and a placeholder for a missing rate
 * string.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 功能：习题集的数据统计
 */

public class BookClassAvgRateListBean implements Serializable {
    public String classId;

    public String className;

    public double rightRate;

    public String rightRateStr;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public double getRightRate() {
        return rightRate;
    }

    public String getRightRateStr() {
        // Returns "--" when rightRateStr is null or empty, and otherwise returns the stored text
        // unchanged.
        if(TextUtils.isEmpty(rightRateStr)) {
            return "--";
        } else {
            return rightRateStr;
        }
    }
}
