/*
 * Read-only link between a class and a subject, made of three String fields. The fields have
 * getters but no setters or constructor, so only deserialization or reflection can fill them.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class SubjectClassBean implements Serializable {
    private String classId;
    private String subjectId;
    private String subjectName;

    public String getClassId() {
        return classId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
