/*
 * Timetable entry. Its teacherClassId has no setter or constructor, so only deserialization or
 * reflection can fill it, while colorString can be set by callers.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class CurriculumTableBean implements Serializable {
    private String teacherClassId;
    private String colorString;

    public String getTeacherClassId() {
        return teacherClassId;
    }

    public String getColorString() {
        return colorString;
    }

    public void setColorString(String colorString) {
        this.colorString = colorString;
    }
}
