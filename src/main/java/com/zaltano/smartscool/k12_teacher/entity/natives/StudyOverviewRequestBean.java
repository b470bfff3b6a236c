package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

/**
 * Request of the AI-job learning overview: the job, optionally one class, and for the student list one level.
 */
public class StudyOverviewRequestBean implements Serializable {
    public String jobId;
    public String classId;
    public int level;

    public StudyOverviewRequestBean(String jobId) {
        this.jobId = jobId;
    }

    public StudyOverviewRequestBean(String jobId, String classId) {
        this.jobId = jobId;
        this.classId = classId;
    }

    public StudyOverviewRequestBean(String jobId, String classId, int level) {
        this.jobId = jobId;
        this.classId = classId;
        this.level = level;
    }
}
