/*
 * Correction layout for a group of students: the overall page range, each student's own page
 * range, question zones and function zones built from TmatrixCorrectBean types, and a dpi value.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;
import java.util.List;

public class StudentCorrectBean implements Serializable{
    public long startPageId;
    public long endPageId;
    public List<StudentListBean> studentList;
    public List<TmatrixCorrectBean.ZoneListBean> questionList;
    public List<TmatrixCorrectBean.ZoneListBean.ZonesBean> functionZones;
    public long dpi;

    /**
     * One student's id with the start and end page ids assigned to that student.
     */
    public static class StudentListBean implements Serializable{
        public long userId;
        public long startPageId;
        public long endPageId;
    }
}
