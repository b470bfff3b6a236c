/*
 * Per-student totals of exams and jobs, both assigned and submitted, together with class, subject
 * and student identifiers, behind plain accessors over public fields. The class extends
 * BaseObservable, but no getter is marked @Bindable and no setter raises a change notification.
 * Assigning through a setter therefore has the same effect as writing the field directly.
 */
package com.zaltano.acc369common.model.bean;

public class StudentSummaryInfo extends androidx.databinding.BaseObservable {
    public String classId;

    public int examSum;

    public int jobSum;

    public String studentNickname;

    public String studentSno;

    /**
     * An int here, while Question in this package keeps its subject IDs as strings.
     */
    public int subjectId;

    public int submitExamSum;

    /**
     * The submitted counts sit beside the totals examSum and jobSum. Nothing here checks that a
     * submitted count stays within its total.
     */
    public int submitJobSum;

    public long userId;

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getExamSum() {
        return this.examSum;
    }

    public void setExamSum(int examSum) {
        this.examSum = examSum;
    }

    public int getJobSum() {
        return this.jobSum;
    }

    public void setJobSum(int jobSum) {
        this.jobSum = jobSum;
    }

    public String getStudentNickname() {
        return this.studentNickname;
    }

    public void setStudentNickname(String studentNickname) {
        this.studentNickname = studentNickname;
    }

    public String getStudentSno() {
        return this.studentSno;
    }

    public void setStudentSno(String studentSno) {
        this.studentSno = studentSno;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getSubmitExamSum() {
        return this.submitExamSum;
    }

    public void setSubmitExamSum(int submitExamSum) {
        this.submitExamSum = submitExamSum;
    }

    public int getSubmitJobSum() {
        return this.submitJobSum;
    }

    public void setSubmitJobSum(int submitJobSum) {
        this.submitJobSum = submitJobSum;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
