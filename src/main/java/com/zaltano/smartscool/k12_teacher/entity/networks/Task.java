package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;

/**
 * A job given to a class (homework, test, reading...). type says which kind, state "ing"/"end" whether it still runs.
 */
public class Task implements Serializable {
    private String jobid;
    private String jobname;
    private String type;
    private String periodType;
    private String state;
    private long create_time;
    private long start_time;
    private long end_time;
    private int correctNum;
    private int unCorrectNum;
    public int total;
    public String data_id;
    public String interType;
    public int testBookPageNum;

    public String getJobid() {
        return jobid;
    }

    public String getJobname() {
        return jobname;
    }

    public String getType() {
        return type;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getState() {
        return state;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public int getUnCorrectNum() {
        return unCorrectNum;
    }

    public int getTotal() {
        return total;
    }
}
