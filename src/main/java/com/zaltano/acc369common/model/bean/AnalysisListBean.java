/*
 * Serializable holder of one student's error, exam and homework counts, together with class size
 * and the class and subject identifiers and names.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class AnalysisListBean implements Serializable {

    public int userId;

    public String studentName;

    public int errorCount;

    //考试次数
    public int examCount;

    //作业次数
    public int jobCount;

    //班级人数
    public int classStudentCount;

    public String classId;

    public String className;

    public String subjectId;

    public String subjectName;
}
