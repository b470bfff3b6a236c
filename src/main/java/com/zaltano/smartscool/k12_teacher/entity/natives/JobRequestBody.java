/*
 * Serializable request naming a job and a class, optionally with a subject.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

public class JobRequestBody implements Serializable {

    public String jobId;
    public String examId;
    public String classId;
    public String subjectId;

    /**
     * examId and subjectId stay null here. The three-argument form also sets subjectId, and
     * neither constructor sets examId.
     */
    public JobRequestBody(String jobId, String classId) {
        this.jobId = jobId;
        this.classId = classId;
    }

    public JobRequestBody(String jobId, String classId, String subjectId) {
        this.jobId = jobId;
        this.classId = classId;
        this.subjectId = subjectId;
    }
}
