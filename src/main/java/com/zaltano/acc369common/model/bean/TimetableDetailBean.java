/*
 * Carries one timetable slot, with its day, lesson, week range, class, subject, teacher and site,
 * as public fields sent through Java serialization.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.Date;

public class TimetableDetailBean implements Serializable {
    /**
     * A public string key for other code to use; nothing in this class reads it.
     */
    public static final String TAG_SELECTED_TIME_TABLE_ACTION = "tag_selected_time_table_action";
    public  String  classId;
    public  String  className;
    public  String  classNo;
    /**
     * The boxed Long and Integer fields may be null. Unboxing a null one into a primitive throws
     * NullPointerException.
     */
    public  Long  createTime;
    public  Integer  dayNo;
    public  Integer  lessonNo;
    public  String  singleOrDouble;
    public  String  siteName;
    public  String  siteNo;
    public  String  state;
    public  String  stuName;
    public  String  stuNo;
    public  String  subjectId;
    public  Integer  beginWeekNo;
    public  Integer  endWeekNo;
    public  String  subjectName;
    public  String  subjectNo;
    public  String  teacherName;
    public  String  teacherNo;
    public  String  timetableDetailId;
    public  String  timetableId;
    public  String  type;
    public  Long  updateTime;
    public String gradeId;
    /**
     * Date is Serializable, so the value travels with the rest of the object.
     */
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

}
