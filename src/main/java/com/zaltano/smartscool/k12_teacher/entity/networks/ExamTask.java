/*
 * Serializable exam record with ids, names, timing, setting codes, permission flags and an
 * optional ExamRateBean of score statistics. It has no logic, so callers read the public fields
 * directly.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;

public class ExamTask implements Serializable {

    public String examId;
    public String termId;
    public int no;
    public String yearId;
    public String name;
    public String type;
    public String typeName;
    public String classNames;
    public int createUserId;
    public String schoolId;
    public String examRange;
    /**
     * startTime, endTime and createTime are longs, while the names and codes are strings.
     */
    public long startTime;
    public long endTime;
    public String entrySetting;
    public String goClassType;
    public String subjectId;
    public String subjectNames;
    public String sourceType;
    public String state;
    public String examState;
    public String gradeId;
    public String studySection;
    public long createTime;
    public String pageFormat;
    public String termName;
    public String yearName;
    public String tmatrixType;

    /**
     * The five flags default to false when they are not set.
     */
    public boolean importFlag;
    public boolean editFlag;
    public boolean writeFlag;
    public boolean seeFlag;
    public boolean deleteFlag;
    public String paperType;
    public String writeState;
    public String examClassState;
    public String classId;

    public String downLoadUrl;


    public ExamRateBean examRate;

    /**
     * Score statistics for one exam: attending and total student counts, the subject total and
     * average score, several average rate figures, and the hightScore and downScore values with
     * their counts.
     */
    public static class ExamRateBean implements Serializable {

        public  String examScoreStatisId;
        public  String termId;
        public  String yearId;
        public  String examId;
        public  double subjectTotalScore;
        public  int createUserId;
        public int attendStudentNum;
        public double avgNiceRate;
        public double avgDownRate;
        public double avgScore;
        public double avgTopRate;
        public int totalStudentNum;
        public double avgPassRate;
        public int hightScoreNum;
        public double hightScore;
        public int downScoreNum;
        public double downScore;
        public long createTime;
    }
}
