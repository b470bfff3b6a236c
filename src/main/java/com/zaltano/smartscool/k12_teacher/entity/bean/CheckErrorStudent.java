/*
 * Serializable record of a student, a class and a homework. The constructor fills every field
 * except finishState, which stays null until it is assigned directly.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class CheckErrorStudent implements Serializable{

    public CheckErrorStudent(String id, String name, String className, String jobName) {
        this.id = id;
        this.name = name;
        this.className = className;
        this.jobName = jobName;
    }

    public String id; //     用户ID

    public String name; //   用户名称

    public String className; // 班级名称

    public String jobName;   // 作业名称

    public String finishState; // 完成状态

}
