/*
 * Plain serializable record of one roster entry, with a task completion value and a selection
 * flag; every field is public and set directly, and the class has no methods.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class RosterBean implements Serializable
{
    public String classId;
    public String name;
    public String seatNo;
    public String csId;
    public String userId;
    public String schoolId;
    public int percentDone;//任务完成度
    public boolean selected;


}
