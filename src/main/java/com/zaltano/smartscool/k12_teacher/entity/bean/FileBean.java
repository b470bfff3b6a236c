package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

/**
 * A file attached to a job: fileId on the school server and serverFileId its download url.
 */
public class FileBean implements Serializable {
    public String fileId;
    public String serverFileId;
}
