/*
 * Holds only a subject id, which its setter writes and nothing here reads.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

public class TemplateRequestBean implements Serializable {
    private String subjectId;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
