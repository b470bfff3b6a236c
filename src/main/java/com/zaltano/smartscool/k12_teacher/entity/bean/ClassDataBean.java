/*
 * Holds one class's name, id and student count, all set together by the constructor.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class ClassDataBean implements Serializable {
    public String className;
    public String classId;
    public int studentNum;

    public ClassDataBean(String className, String classId, int studentNum) {
        this.className = className;
        this.classId = classId;
        this.studentNum = studentNum;
    }
}
