/*
 * Job details; createTime and endTime are primitive longs, so they read 0 when absent.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class JobParticulars implements Serializable {
    public String jobDescribe;
    public String subjectName;
    public String periodType;
    public String createUserName;
    public long createTime;
    public long endTime;
}
