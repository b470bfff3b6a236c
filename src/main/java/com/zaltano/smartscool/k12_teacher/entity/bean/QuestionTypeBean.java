/*
 * Read-only pair of a question type's id and name; nothing in the class assigns either field.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class QuestionTypeBean implements Serializable {
    private String typeId;
    private String name;

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}
