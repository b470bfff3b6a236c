/*
 * Carries a job's description and integer total score, readable only through getters; defaults are
 * null and 0.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class JobBean implements Serializable {
    private String jobDescribe;
    private int totalScore;

    public String getJobDescribe() {
        return jobDescribe;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
