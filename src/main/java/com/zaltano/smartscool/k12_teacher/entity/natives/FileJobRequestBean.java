/*
 * Pairs a job id with a file id; the constructor sets both, and they remain public fields.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

public class FileJobRequestBean implements Serializable {
    public String jobId;
    public String fileId;

    public FileJobRequestBean(String jobId, String fileId) {
        this.jobId = jobId;
        this.fileId = fileId;
    }
}
