/*
 * Holds one student's interaction answer: text content, time used as a long and a list of file
 * strings, readable only through getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;
import java.util.List;

public class InteractStudentAnswer implements Serializable {
    private String content;
    private long useTime;
    private List<String> fileList;

    public String getContent() {
        return content;
    }

    public long getUseTime() {
        return useTime;
    }

    public List<String> getFileList() {
        return fileList;
    }
}
