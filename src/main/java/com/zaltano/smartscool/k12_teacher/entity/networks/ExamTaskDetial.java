/*
 * Serializable exam detail with ids and long times, plus createTimeFormat and endTimeFormat
 * strings alongside them. It also holds a list of TeaSubAndClassListBean entries, each pairing a
 * class with a subject.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.List;

public class ExamTaskDetial implements Serializable {

    public String examId;
    public String name;
    public String type;
    public String yearId;
    public String termId;
    public int no;
    public int createUserId;
    public String schoolId;
    public String examRange;
    public long startTime;
    public long endTime;
    public String entrySetting;
    public String goClassType;
    public String sourceType;
    public String state;
    public String createTimeFormat;
    public String endTimeFormat;
    public String yearAndTerm;
    public long createTime;
    public List<TeaSubAndClassListBean> teaSubAndClassList;

    /**
     * One class entry with grade, boy and girl counts, study section and subject. The four getters
     * return classId, gradeId, studySection and subjectId unchanged.
     */
    public static class TeaSubAndClassListBean implements Serializable {
        public String classId;
        public String name;
        public String no;
        public String classType;
        public String gradeId;
        public String gradeName;
        public int boyNum;
        public int girlNum;
        public int enrolGrade;
        public String studySection;
        public String state;
        public String className;
        public String subjectId;

        public String getClassId() {
            return classId;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getStudySection() {
            return studySection;
        }

        public String getSubjectId() {
            return subjectId;
        }
    }
}
