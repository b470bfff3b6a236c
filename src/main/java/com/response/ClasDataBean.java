/*
 * Read-only record of one class and its grade: ids, names, a combined grade and class name, and
 * studySections. No method here writes the fields, so they keep whatever values the instance was
 * built or deserialized with.
 */
package com.response;

import java.io.Serializable;

public class ClasDataBean implements Serializable {
    private String classId;
    private String className;
    private String gradeClassName;
    private String gradeId;
    private String gradeName;
    private String studySections;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getStudySections() {
        return studySections;
    }
}
